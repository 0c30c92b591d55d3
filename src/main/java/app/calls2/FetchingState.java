/*
 * Marks an overlay state that is visible and has no message; FETCHING is the shared instance.
 */
package app.calls2;

public final class FetchingState extends OverlayState2 {
    public static final FetchingState FETCHING = new FetchingState(null, true);

    public FetchingState(String message, boolean visible) {
        super(message, visible);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two FetchingState objects compare equal whatever their message or visible values,
        // which matches the constant hashCode.
        if (this == obj) return true;
        if (!(obj instanceof FetchingState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 269108786;
    }

    @Override
    public final String toString() {
        return "Fetching";
    }
}
