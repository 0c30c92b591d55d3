package app.state;

import androidx.compose.runtime.MutableState;

/** The Boolean reads and writes of a state holder, in the form FlagSetter calls them. */
public final class StateAccessors {
    private StateAccessors() {
    }

    public static boolean getFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
