/*
 * No-argument callback whose behaviour is chosen by kind. The condition flag picks between two
 * branches, and first and second hold the objects each kind casts to. Kind 0 navigates or runs a
 * fallback, kind 1 sets a flag or runs a callback, and kind 2 runs one of two callbacks. Any other
 * kind adds a contact to a map keyed by its id, or removes it.
 */
package app.callbacks2;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import app.nav.NavDefaults;

import app.inbox.Contact;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Object first;
    public final Object second;

    public DeferredAction(int i, Object first, Object second, boolean z) {
        this.kind = i;
        this.condition = z;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind casts first and second to different types, so the constructor arguments must
        // match the chosen kind; a mismatch fails with ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    NavDefaults.navigate((NavHostController) this.first, "additional_onboarding_permissions", null, 6);
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.first).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ((Function0) (this.condition ? this.first : this.second)).invoke();
                return Unit.INSTANCE;
            default:
                SnapshotStateMap stateMap = (SnapshotStateMap) this.first;
                Contact contact = (Contact) this.second;
                // True removes the entry for the contact's id and false inserts or replaces it, so
                // repeated false calls still leave a single entry.
                if (this.condition) {
                    stateMap.remove(contact.getId());
                } else {
                    stateMap.put(contact.getId(), contact);
                }
                return Unit.INSTANCE;
        }
    }
}
