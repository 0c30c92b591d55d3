/*
 * Immutable action object carrying one SetFlagAction as onCompleted. ContactDialogActions sends it
 * for any variant other than 0 or 1, and equality, hashing and text depend on that field alone.
 */
package app.contacts;

import app.calls2.SetFlagAction;
import app.ui.compose3.Action;

public final class DndClicked extends Action {
    public final SetFlagAction onCompleted;

    public DndClicked(SetFlagAction setFlagAction) {
        this.onCompleted = setFlagAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DndClicked)) {
            return false;
        }
        // onCompleted must be non-null, since equals and hashCode call methods on it.
        return this.onCompleted.equals(((DndClicked) obj).onCompleted);
    }

    @Override
    public final int hashCode() {
        return this.onCompleted.hashCode();
    }

    @Override
    public final String toString() {
        return "DndClicked(onCompleted=" + this.onCompleted + ")";
    }
}
