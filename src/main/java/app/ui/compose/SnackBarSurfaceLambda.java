/*
 * Replays SnackBarUi.snackBarFrame with the captured value, modifier, defaults and start and end
 * icons, followed by the Composer and the changed word with its lowest bit set. The second invoke
 * argument must be a non-null Integer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
public final class SnackBarSurfaceLambda implements Function2 {

    public final float value;
    public final Modifier modifier;
    public final SnackBarDefaults defaults;
    public final Painter startIcon;
    public final Painter endIcon;
    public final int changed;

    public SnackBarSurfaceLambda(float paramFloat, Modifier paramModifier, SnackBarDefaults paramSnackBarDefaults, Painter paramPainter1, Painter paramPainter2, int paramInt) {
        this.value = paramFloat;
        this.modifier = paramModifier;
        this.defaults = paramSnackBarDefaults;
        this.startIcon = paramPainter1;
        this.endIcon = paramPainter2;
        this.changed = paramInt;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        int i1 = changed | 1;
        i1 = h0.d_2.d0(i1);
        Painter painter1 = startIcon;
        Painter painter2 = this.endIcon;
        // startIcon and endIcon are both Painters, so swapping them would compile; their order
        // must match the parameters of snackBarFrame.
        SnackBarUi.snackBarFrame(value, modifier, defaults, painter1, painter2, composer, i1);
        return Unit.INSTANCE;
    }
}
