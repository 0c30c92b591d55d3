/*
 * Captures a label, a click callback, a long and a changed mask; invoke forwards them with the
 * composer to ComposeHelpersKt.TextAction.
 */
package app.calls;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

public final class TextActionLambda implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final long $duration;
    public final int $$changed;

    public TextActionLambda(String label, Function0 onClick, long duration, int changed) {
        this.$label = label;
        this.$onClick = onClick;
        this.$duration = duration;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask passed on is the stored one with its lowest bit set, e.g. 2 becomes 3, not the
        // incoming int.
        ComposeHelpersKt.TextAction(this.$label, this.$onClick, this.$duration, composer, h0.d_2.d0(this.$$changed | 1));
        return Cd.C_2.a;
    }
}
