/*
 * Immutable action object carrying one SetFlagAction as onCompleted. ContactDialogActions variant
 * 1 sends it, and equality, hashing and text depend on that field alone.
 */
package app.contacts;

import app.calls2.SetFlagAction;
import app.ui.compose3.Action;

public final class DnmClicked extends Action {
    public final SetFlagAction onCompleted;

    public DnmClicked(SetFlagAction setFlagAction) {
        this.onCompleted = setFlagAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnmClicked)) {
            return false;
        }
        // onCompleted must be non-null, since equals and hashCode call methods on it.
        return this.onCompleted.equals(((DnmClicked) obj).onCompleted);
    }

    @Override
    public final int hashCode() {
        return this.onCompleted.hashCode();
    }

    @Override
    public final String toString() {
        return "DnmClicked(onCompleted=" + this.onCompleted + ")";
    }
}
