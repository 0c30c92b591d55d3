/*
 * Action that SaveContactAction variant 0 sends to ContactViewModel once name and number are both
 * non-blank. It carries onSuccess, built there as a MultiActionCallback, and onFailure, a
 * StateSetterLambda, and both take part in equality, hashing and text.
 */
package app.contacts;

import kotlin.jvm.functions.Function0;
import app.calls.StateSetterLambda;
import app.ui.compose3.Action;

public final class EditSaveClicked extends Action {
    public final Function0 onSuccess;
    public final StateSetterLambda onFailure;

    public EditSaveClicked(Function0 multiActionCallback, StateSetterLambda stateSetterLambda) {
        this.onSuccess = multiActionCallback;
        this.onFailure = stateSetterLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSaveClicked)) {
            return false;
        }
        EditSaveClicked editSaveClicked = (EditSaveClicked) obj;
        if (this.onSuccess.equals(editSaveClicked.onSuccess) && this.onFailure.equals(editSaveClicked.onFailure)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the onSuccess hash plus the onFailure hash, so hashes 3 and 4 give 97.
        // Both fields must be non-null.
        return this.onFailure.hashCode() + (this.onSuccess.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EditSaveClicked(onSuccess=" + this.onSuccess + ", onFailure=" + this.onFailure + ")";
    }
}
