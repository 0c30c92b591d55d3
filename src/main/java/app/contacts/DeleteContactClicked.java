/*
 * Action carrying two callbacks, onSuccess and onFailure. Its equality, hash and text are built
 * from both, in that order.
 */
package app.contacts;

import app.ui.compose3.Action;
import kotlin.jvm.functions.Function0;

public final class DeleteContactClicked extends Action {
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public DeleteContactClicked(Function0 navigationAction, Function0 flagSetter) {
        this.onSuccess = navigationAction;
        this.onFailure = flagSetter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteContactClicked)) {
            return false;
        }
        DeleteContactClicked deleteContactClicked = (DeleteContactClicked) obj;
        // Both callbacks must be non-null, since equals and hashCode call methods on them.
        if (this.onSuccess.equals(deleteContactClicked.onSuccess) && this.onFailure.equals(deleteContactClicked.onFailure)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the onSuccess hash with the onFailure hash, so hashes 2 and 5 give 67.
        return this.onFailure.hashCode() + (this.onSuccess.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteContactClicked(onSuccess=" + this.onSuccess + ", onFailure=" + this.onFailure + ")";
    }
}
