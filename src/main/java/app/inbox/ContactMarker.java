package app.inbox;

/**
 * Marker type with no members, used only to tag contact types.
 */
public interface ContactMarker {}
