/*
 * Captures a Modifier, two ints, a long, a click callback and a changed mask; invoke forwards
 * them, with the composer, to ComposeHelpersKt.TimedAction in constructor order.
 */
package app.calls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.helpers.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

public final class ModifierLongLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $selected;
    public final int $first;
    public final int $second;
    public final long $subtitle;
    public final Function0 $onClick;
    public final int $$changed;

    public ModifierLongLambda(Modifier selected, int first, int second, long subtitle, Function0 onClick, int changed) {
        this.$selected = selected;
        this.$first = first;
        this.$second = second;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored value with its lowest bit set, e.g. 8 becomes 9, replaces the incoming int,
        // which is read and ignored.
        int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
        long subtitle = this.$subtitle;
        Function0 onClick = this.$onClick;
        ComposeHelpersKt.TimedAction(this.$selected, this.$first, this.$second, subtitle, onClick, composer, updateChangedFlags);
        return Cd.C_2.a;
    }
}
