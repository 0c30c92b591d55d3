/*
 * Pairs a visibility state update with an inner callback, with the order and setter chosen by
 * variant. Variants 0 and 3 to 9 set the state false first, and variant 1 sets it true first.
 * Variants 2 and 10, and any value above 10 or below 0, run the callback first and then set the
 * state false.
 */
package app.settings;

import app.chat.ui.ChatComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class StateUpdateLambda implements Function0 {
    public final int variant;
    public final Function0 callback;
    /**
     * Only variant 1 writes true; every other path writes false.
     */
    public final MutableState visibleState;

    public StateUpdateLambda(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.callback = function0;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state changes before the callback runs, so the callback already sees the new
                // value.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 1:
                this.visibleState.setValue(Boolean.TRUE);
                this.callback.invoke();
                break;
            case 2:
                // The callback runs before hiding, so it sees the old value, and if it throws the
                // state stays unchanged.
                this.callback.invoke();
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 3:
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 4:
                // Variants 4 to 9 go through ChatComposables.setStateValue instead of calling
                // setValue directly.
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 5:
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 6:
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 7:
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 8:
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 9:
                ChatComposables.setStateValue(this.visibleState, false);
                this.callback.invoke();
                break;
            case 10:
                this.callback.invoke();
                this.visibleState.setValue(Boolean.FALSE);
                break;
            // Any variant above 10 or below 0 lands here and behaves like 2 and 10.
            default:
                this.callback.invoke();
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
