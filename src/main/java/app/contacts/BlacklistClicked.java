/*
 * Immutable action object carrying one SetFlagAction as onCompleted. ContactDialogActions variant
 * 0 builds it and sends it to ContactViewModel.onAction, and equality, hashing and text all derive
 * from that single field.
 */
package app.contacts;

import app.calls2.SetFlagAction;
import app.ui.compose3.Action;

public final class BlacklistClicked extends Action {
    public final SetFlagAction onCompleted;

    public BlacklistClicked(SetFlagAction setFlagAction) {
        this.onCompleted = setFlagAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlacklistClicked)) {
            return false;
        }
        // onCompleted must be non-null, since equals and hashCode both call methods on it.
        return this.onCompleted.equals(((BlacklistClicked) obj).onCompleted);
    }

    @Override
    public final int hashCode() {
        return this.onCompleted.hashCode();
    }

    @Override
    public final String toString() {
        return "BlacklistClicked(onCompleted=" + this.onCompleted + ")";
    }
}
