package app.inbox;

/**
 * Marker type with no members, used only to tag contact types.
 */
public interface ContactMarker {
    /** The kind that lists every conversation that is not archived (the filter's default). */
    ContactMarker ALL = AllMarker.INSTANCE;
}
