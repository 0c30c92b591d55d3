/*
 * Binds one Compose MutableState to a kind number and, on invoke, applies the state change that
 * kind selects. The possible changes are clearing, setting, toggling, resetting to a string, or
 * reporting whether a collection is non-empty. The value held in the state must match the kind,
 * because some branches cast it to Boolean or Collection.
 */
package app.messages;

import app.chat.ui.ChatComposables;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 writes false through ChatComposables.setStateValue rather than writing
                // the state directly.
                ChatComposables.setStateValue(this.state, false);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableState currentState = this.state;
                // XOR with true flips the flag, so true becomes false. Kinds 1, 8, 10 and 17 all
                // do this; a non-Boolean value fails the cast, and a null value fails the
                // unboxing.
                currentState.setValue(((Boolean) currentState.getValue()).booleanValue() ^ true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is the only branch that returns a value and the only one that leaves the
                // state unchanged. A two-item list gives true and an empty one gives false.
                return Boolean.valueOf(!((Collection) this.state.getValue()).isEmpty());
            }
            case 3: {
                this.state.setValue(Dd.z_2.a);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4, 5, 6, 9, 12, 13, 14 and any unlisted kind, such as 18, write false;
                // only kinds 7 and 11 write true.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.MutableState currentState = this.state;
                currentState.setValue(((Boolean) currentState.getValue()).booleanValue() ^ true);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.MutableState currentState = this.state;
                currentState.setValue(((Boolean) currentState.getValue()).booleanValue() ^ true);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kinds 15 and 16 write the string all, so the state must accept a String here.
                this.state.setValue("all");
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue("all");
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.MutableState currentState = this.state;
                currentState.setValue(((Boolean) currentState.getValue()).booleanValue() ^ true);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
