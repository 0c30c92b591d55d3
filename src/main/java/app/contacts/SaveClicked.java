/*
 * Action that SaveContactAction variant 1 sends to EditContactViewModel once name and number are
 * both non-blank. It pairs a MultiActionCallback as onSuccess with a StateSetterLambda as
 * onFailure, and both drive equality, hashing and text.
 */
package app.contacts;

import app.ui.compose.MultiActionCallback;
import app.calls.StateSetterLambda;
import form.ContactAction;

public final class SaveClicked extends ContactAction {
    public final MultiActionCallback onSuccess;
    public final StateSetterLambda onFailure;

    public SaveClicked(MultiActionCallback multiActionCallback, StateSetterLambda stateSetterLambda) {
        this.onSuccess = multiActionCallback;
        this.onFailure = stateSetterLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveClicked)) {
            return false;
        }
        SaveClicked saveClicked = (SaveClicked) obj;
        if (this.onSuccess.equals(saveClicked.onSuccess) && this.onFailure.equals(saveClicked.onFailure)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the onSuccess hash plus the onFailure hash, so hashes 1 and 10 give
        // 41. Both fields must be non-null.
        return this.onFailure.hashCode() + (this.onSuccess.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SaveClicked(onSuccess=" + this.onSuccess + ", onFailure=" + this.onFailure + ")";
    }
}
