/*
 * Replays SnackBarUi.snackBarIcon with the captured value, step count, range bounds, enabled flag,
 * defaults and two icons. The second invoke argument is checked only by casting it to Integer and
 * reading it.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
public final class SnackBarIconLambda implements Function2 {

    public final float value;
    public final int steps;
    public final float rangeStart;
    public final float rangeEnd;
    public final boolean enabled;
    public final SnackBarDefaults defaults;
    public final Painter startIcon;
    public final Painter endIcon;
    public final int changed;

    /**
     * Parameters arrive in field order, and snackBarIcon receives them in that order followed by
     * the composer and flags; rangeStart and rangeEnd are both floats, so swapping them would
     * compile without error.
     */
    public SnackBarIconLambda(float paramFloat1, int paramSteps, float paramFloat2, float paramFloat3, boolean paramBoolean, SnackBarDefaults paramSnackBarDefaults, Painter paramPainter, Painter paramPainter2, int paramInt) {
        this.value = paramFloat1;
        this.steps = paramSteps;
        this.rangeStart = paramFloat2;
        this.rangeEnd = paramFloat3;
        this.enabled = paramBoolean;
        this.defaults = paramSnackBarDefaults;
        this.startIcon = paramPainter;
        this.endIcon = paramPainter2;
        this.changed = paramInt;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).intValue();
        int flags = changed | 1;
        flags = h0.d_2.d0(flags);
        SnackBarUi.snackBarIcon(value, steps, rangeStart, rangeEnd, enabled, defaults, startIcon, endIcon, composer, flags);
        return Unit.INSTANCE;
    }
}
