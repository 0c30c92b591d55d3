/*
 * Returns a fixed pixel offset for any Integer input, which is only unboxed. The offset is
 * roundToPx(30) on the stored density, negated for kinds 0 and 2 and positive for kind 1 or any
 * other kind. For example, if roundToPx(30) yields 83, kind 0 returns -83 and kind 3 returns 83.
 */
package app.login;

import kotlin.jvm.functions.Function1;
import units.ScreenDensity;

public final class OffsetLambda implements Function1 {
    public final ScreenDensity Density;
    public final int kind;

    public OffsetLambda(ScreenDensity screenDensity, int i) {
        this.kind = i;
        this.Density = screenDensity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return Integer.valueOf(-this.Density.roundToPx(30));
            case 1:
                return Integer.valueOf(this.Density.roundToPx(30));
            case 2:
                return Integer.valueOf(-this.Density.roundToPx(30));
            default:
                return Integer.valueOf(this.Density.roundToPx(30));
        }
    }
}
