/*
 * Holds every argument of one SnackBarUi.snackBarSurface call and replays that call when invoked
 * with a Composer and an Integer. The constructor only stores values; invoke casts its arguments,
 * adjusts the two changed-flag words, makes the call and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
public final class SnackBarActionLambda implements Function2 {

    /**
     * The value, steps and range bounds are passed through untouched; nothing here clamps or
     * checks them.
     */
    public final float value;
    public final Modifier modifier;
    public final int steps;
    public final float rangeStart;
    public final float rangeEnd;
    public final boolean enabled;
    public final JitterLevel jitterLevel;
    public final boolean showValue;
    public final SnackBarDefaults defaults;
    public final Painter startIcon;
    public final Painter endIcon;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    /**
     * changed and changed1 travel as two separate trailing flag words, in that order, so they must
     * not be swapped.
     */
    public final int changed;
    public final int changed1;

    public SnackBarActionLambda(float paramValue, Modifier paramModifier, int paramSteps, float paramRangeStart, float paramRangeEnd,
            boolean paramEnabled, JitterLevel paramJitterLevel, boolean paramShowValue, SnackBarDefaults paramDefaults,
            Painter paramStartIcon, Painter paramEndIcon, Function1 paramOnValueChange, Function1 paramOnValueChangeFinished,
            int paramInt1, int paramInt2) {
        value = paramValue;
        modifier = paramModifier;
        steps = paramSteps;
        rangeStart = paramRangeStart;
        rangeEnd = paramRangeEnd;
        enabled = paramEnabled;
        jitterLevel = paramJitterLevel;
        showValue = paramShowValue;
        defaults = paramDefaults;
        startIcon = paramStartIcon;
        endIcon = paramEndIcon;
        onValueChange = paramOnValueChange;
        onValueChangeFinished = paramOnValueChangeFinished;
        changed = paramInt1;
        changed1 = paramInt2;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // The second argument must be a non-null Integer, or the cast and getClass throw; its
        // value is not otherwise used.
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        // Only changed gets its lowest bit set here; changed1 goes on with its bits as stored.
        int flags = changed | 1;
        flags = h0.d_2.d0(flags);
        int flags1 = changed1;
        flags1 = h0.d_2.d0(flags1);
        Function1 function = onValueChange;
        Function1 function1 = onValueChangeFinished;
        // The argument order follows the constructor, with the composer inserted before the two
        // flag words; the two Painters and the two Function1 callbacks each share a type, so
        // swapping either pair would still compile.
        SnackBarUi.snackBarSurface(value, modifier, steps, rangeStart, rangeEnd, enabled, jitterLevel, showValue, defaults, startIcon,
                endIcon, function, function1, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
