/*
 * Replays either SnackBarUi.snackBarText for kind 0 or SnackBarUi.snackBarMessage for any other
 * kind, with the same captured value, defaults, enabled flag and icon. The caller sets kind
 * through the last constructor argument, and both branches pass the composer and the changed word
 * with its lowest bit set.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
public final class SnackBarTextLambda implements Function2 {

    public final int kind;
    public final float value;
    public final SnackBarDefaults defaults;
    public final boolean enabled;
    public final Painter icon;
    public final int changed;

    /**
     * paramInt1 is stored as changed and paramInt2 as kind, so in a constructor call the flag word
     * comes before the kind.
     */
    public SnackBarTextLambda(float paramFloat, SnackBarDefaults paramSnackBarDefaults, boolean paramBoolean, Painter paramPainter, int paramInt1, int paramInt2) {
        this.kind = paramInt2;
        this.value = paramFloat;
        this.defaults = paramSnackBarDefaults;
        this.enabled = paramBoolean;
        this.icon = paramPainter;
        this.changed = paramInt1;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) paramObject1;
                ((Integer) paramObject2).intValue();
                int flags = changed | 1;
                flags = h0.d_2.d0(flags);
                SnackBarUi.snackBarText(value, defaults, enabled, icon, composer, flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) paramObject1;
                ((Integer) paramObject2).intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                SnackBarUi.snackBarMessage(value, defaults, enabled, icon, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
