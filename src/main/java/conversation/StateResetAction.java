/*
 * Writes a fixed or toggled pair of values into two captured mutable states when invoked, with
 * kind choosing the pair. Kind 0 stores InboxState.INSTANCE and z_2.a, and kind 1 stores true and
 * an error message. Kinds 2, 3, 9, 10 and 11 flip state's boolean and set messageState to false.
 * Kinds 4 to 8 set false and null, while kind 12 and any other value set both to false.
 */
package conversation;

import Cd.C_2;

import Dd.z_2;

import app.inbox.InboxState;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    /**
     * Most kinds treat this as a Boolean, but kind 0 stores an InboxState in it. What it holds
     * therefore depends on which kinds share the same state object.
     */
    public final MutableState state;
    public final MutableState messageState;

    public StateResetAction(MutableState state, MutableState messageState, int kind) {
        this.kind = kind;
        this.state = state;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // state is written before messageState, so anything observing the first change
                // sees the old message.
                state.setValue(InboxState.INSTANCE);
                messageState.setValue(z_2.a);
                return C_2.a;
            case 1:
                state.setValue(Boolean.TRUE);
                messageState.setValue("Something went wrong");
                return C_2.a;
            case 2:
                // Unboxing throws if state holds null or a non-Boolean. A stored true becomes
                // false, and false becomes true.
                state.setValue(!(Boolean) state.getValue());
                Boolean bool = Boolean.FALSE;
                messageState.setValue(bool);
                return C_2.a;
            case 3:
                state.setValue(!(Boolean) state.getValue());
                bool = Boolean.FALSE;
                messageState.setValue(bool);
                return C_2.a;
            case 4:
                state.setValue(Boolean.FALSE);
                // Kinds 4 to 8 clear messageState to null, while the toggle kinds write false, so
                // a reader of this state may see either.
                messageState.setValue(null);
                return C_2.a;
            case 5:
                state.setValue(Boolean.FALSE);
                messageState.setValue(null);
                return C_2.a;
            case 6:
                state.setValue(Boolean.FALSE);
                messageState.setValue(null);
                return C_2.a;
            case 7:
                state.setValue(Boolean.FALSE);
                messageState.setValue(null);
                return C_2.a;
            case 8:
                state.setValue(Boolean.FALSE);
                messageState.setValue(null);
                return C_2.a;

            case 9:
                state.setValue(!(Boolean) state.getValue());
                messageState.setValue(Boolean.FALSE);
                return C_2.a;

            case 10:
                state.setValue(!(Boolean) state.getValue());
                bool = Boolean.FALSE;
                messageState.setValue(bool);
                return C_2.a;

            case 11:
                state.setValue(!(Boolean) state.getValue());
                bool = Boolean.FALSE;
                messageState.setValue(bool);
                return C_2.a;

            case 12:
                // Kind 12 and the default branch write false to both states rather than null.
                state.setValue(Boolean.FALSE);
                messageState.setValue(Boolean.FALSE);
                return C_2.a;

            default:
                state.setValue(Boolean.FALSE);
                messageState.setValue(Boolean.FALSE);
                return C_2.a;
        }
    }
}
