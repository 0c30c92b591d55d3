/*
 * Stores a boolean and a changed mask; invoke passes both, with the given composer, to
 * ComposeHelpersKt.BooleanContent.
 */
package app.calls;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpersKt;

public final class BooleanContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $text;
    public final int $$changed;

    public BooleanContentLambda(boolean text, int changed) {
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is dropped; the stored mask with its lowest bit set goes through
        // h0.d_2.d0 instead, e.g. 4 becomes 5.
        ComposeHelpersKt.BooleanContent(this.$text, composer, h0.d_2.d0(this.$$changed | 1));
        return Cd.C_2.a;
    }
}
