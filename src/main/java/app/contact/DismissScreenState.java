/*
 * Immutable holder for one flag telling whether the contact was saved; equality, hashing and the
 * text form all derive from that flag alone.
 */
package app.contact;

public final class DismissScreenState {
    public final boolean isContactSaved;

    /**
     * The only constructor always sets the flag to true.
     */
    public DismissScreenState() {
        isContactSaved = true;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DismissScreenState)) {
            return false;
        }
        DismissScreenState dismissScreenState = (DismissScreenState) that;
        return isContactSaved == dismissScreenState.isContactSaved;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isContactSaved);
    }

    @Override
    public final String toString() {
        return "DismissScreen(isContactSaved=" + isContactSaved + ")";
    }
}
