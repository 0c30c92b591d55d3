/*
 * Replays a SnackBarUi.snackBarLayout call with the slider-style arguments it captured: a value,
 * step count, range, enabled flag, jitter level, show-value flag, two icons and two callbacks.
 * invoke expects a Composer and a non-null Integer and passes three flag words after the composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
public final class SnackBarLayoutLambda implements Function2 {

    public final float value;
    public final Modifier modifier;
    public final int steps;
    public final float rangeStart;
    public final float rangeEnd;
    public final boolean enabled;
    public final JitterLevel jitterLevel;
    public final boolean showValue;
    public final Painter startIcon;
    public final Painter endIcon;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    /**
     * changed, changed1 and defaults map, in that order, to the last three arguments of
     * snackBarLayout.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SnackBarLayoutLambda(float paramValue, Modifier paramModifier, int paramSteps, float paramRangeStart, float paramRangeEnd,
            boolean paramEnabled, JitterLevel paramJitterLevel, boolean paramShowValue, Painter paramStartIcon, Painter paramEndIcon,
            Function1 paramOnValueChange, Function1 paramOnValueChangeFinished, int paramInt1, int paramInt2, int paramInt3) {
        value = paramValue;
        modifier = paramModifier;
        steps = paramSteps;
        rangeStart = paramRangeStart;
        rangeEnd = paramRangeEnd;
        enabled = paramEnabled;
        jitterLevel = paramJitterLevel;
        showValue = paramShowValue;
        startIcon = paramStartIcon;
        endIcon = paramEndIcon;
        onValueChange = paramOnValueChange;
        onValueChangeFinished = paramOnValueChangeFinished;
        changed = paramInt1;
        changed1 = paramInt2;
        defaults = paramInt3;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        // Only changed gets its lowest bit set; changed1 is converted with its bits as stored, and
        // defaults skips the conversion entirely.
        int flags = changed | 1;
        flags = h0.d_2.d0(flags);
        int flags1 = changed1;
        flags1 = h0.d_2.d0(flags1);
        Function1 function = onValueChangeFinished;
        int i = defaults;
        // Unlike snackBarSurface in SnackBarActionLambda, this call takes no SnackBarDefaults
        // argument; onValueChange and the finished callback keep their constructor order.
        SnackBarUi.snackBarLayout(value, modifier, steps, rangeStart, rangeEnd, enabled, jitterLevel, showValue, startIcon, endIcon,
                onValueChange, function, composer, flags, flags1, i);
        return Unit.INSTANCE;
    }
}
