/*
 * Marks an overlay state that is not visible and carries no message; HIDDEN is the shared
 * instance.
 */
package app.calls2;

public final class HiddenState extends OverlayState2 {
    public static final HiddenState HIDDEN = new HiddenState(null, false);

    public HiddenState(String topMessage, boolean visible) {
        super(topMessage, visible);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at the type, so a HiddenState built with a message still equals
        // HIDDEN.
        if (this == obj) return true;
        if (!(obj instanceof HiddenState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 328912756;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
