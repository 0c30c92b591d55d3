/*
 * Stores two ints, a changed mask and a defaults mask; invoke hands them with the composer to
 * ComposeHelpersKt.TwoIntContent.
 */
package app.calls;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpersKt;

public final class IntContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $subtitle;
    public final int $color;
    public final int $$changed;
    public final int $$default;

    public IntContentLambda(int subtitle, int color, int changed, int defaults) {
        this.$subtitle = subtitle;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
        // Only the changed mask gets its lowest bit set; the defaults mask is passed as stored,
        // e.g. changed 2 becomes 3 while defaults 2 stays 2.
        int defaults = this.$$default;
        ComposeHelpersKt.TwoIntContent(this.$subtitle, this.$color, composer, updateChangedFlags, defaults);
        return Cd.C_2.a;
    }
}
