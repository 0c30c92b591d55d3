/*
 * No-argument callback that writes fixed values into three Compose states it was given; kind does
 * not change which values are written.
 */
package app.calls2;

import Cd.C_2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Sets the flag state to false and clears the two other states


public final class ResetStatesAction implements Function0 {
    public final int kind;


    public final MutableState flagState;
    public final MutableState textState;
    public final MutableState durationState;

    /**
     * Arguments map by position: the first becomes flagState, the second textState and the third
     * durationState, whatever the parameter names say.
     */
    public ResetStatesAction(MutableState messageState, MutableState startTimeState, MutableState endTimeState, int kind) {
        this.kind = kind;
        flagState = messageState;
        textState = startTimeState;
        durationState = endTimeState;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: 
                // Nothing is read first, so calling twice leaves the same result as calling once.
                flagState.setValue(Boolean.FALSE);
                textState.setValue(null);
                durationState.setValue(null);
                return C_2.a;
            default:
                flagState.setValue(Boolean.FALSE);
                textState.setValue(null);
                durationState.setValue(null);
                return C_2.a;
        }
    }
}
