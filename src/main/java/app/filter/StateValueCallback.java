/*
 * Zero-argument callback that reads the state's value at call time rather than at construction and
 * hands it to the wrapped Function1, converted according to mode.
 */
package app.filter;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final MutableState state;

    public StateValueCallback(int i, MutableState mutableState, Function1 function1) {
        this.mode = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Boolean value = (Boolean) this.state.getValue();
                // Called only for its null check: a null state value throws NullPointerException
                // here before the callback runs.
                value.booleanValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.state.getValue();
                // Mode 1 replaces null with an empty string, whereas mode 2 passes the value
                // unchanged, null included.
                if (str == null) {
                    str = "";
                }
                this.callback.invoke(str);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // Any other mode expects a TextFieldValue and passes only its plain text, dropping
                // selection and annotations.
                this.callback.invoke(((TextFieldValue) this.state.getValue()).getAnnotatedString().getText());
                return Unit.INSTANCE;
        }
    }
}
