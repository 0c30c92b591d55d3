/*
 * Captures a Modifier, two booleans, two ints, a click callback and a changed mask, and on invoke
 * passes them in that order, with the composer, to ComposeHelpersKt.SelectableAction.
 */
package app.calls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.helpers.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

public final class ModifierActionLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $selected;
    public final boolean $modifier;
    public final boolean $enabled;
    public final int $count;
    public final int $index;
    public final Function0 $onClick;
    public final int $$changed;

    public ModifierActionLambda(Modifier selected, boolean modifier, boolean enabled, int count, int index, Function0 onClick, int changed) {
        this.$selected = selected;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$count = count;
        this.$index = index;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored mask is reused with its lowest bit set, e.g. 0 becomes 1; the incoming int
        // read just above plays no part.
        int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
        Function0 onClick = this.$onClick;
        ComposeHelpersKt.SelectableAction(this.$selected, this.$modifier, this.$enabled, this.$count, this.$index, onClick, composer, updateChangedFlags);
        return Cd.C_2.a;
    }
}
