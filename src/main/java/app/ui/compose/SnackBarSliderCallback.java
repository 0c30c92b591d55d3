/*
 * When invoked, commits the current slider value through onValueCommitted unless readOnly or
 * dragging is set; either flag turns the call into a no-op.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import metadata.AnimationSpecs;
import androidx.compose.runtime.MutableState;
public final class SnackBarSliderCallback implements Function0 {

    public final boolean readOnly;
    public final boolean dragging;
    public final Function1 onValueCommitted;
    public final MutableState valueState;

    public SnackBarSliderCallback(boolean paramBoolean1, boolean paramBoolean2, Function1 paramFunction1, MutableState paramMutableState) {
        readOnly = paramBoolean1;
        dragging = paramBoolean2;
        onValueCommitted = paramFunction1;
        valueState = paramMutableState;
    }

    @Override
    public final Object invoke() {
        if (!readOnly && !dragging) {
            AnimationSpecs[] animationSpecs = SnackBarUi.animationSpecs;
            // valueState must hold a non-null Number; a held Integer 3 is passed on as the Float
            // 3.0.
            Float f = ((Number) valueState.getValue()).floatValue();
            onValueCommitted.invoke(f);
        }
        return Unit.INSTANCE;
    }
}
