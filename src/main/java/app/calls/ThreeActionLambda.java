/*
 * Captures three booleans, three callbacks and a changed mask, and on invoke forwards them with
 * the composer to ComposeHelpersKt.ThreeToggles.
 */
package app.calls;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

public final class ThreeActionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $text;
    public final boolean $subtitle;
    public final boolean $onSecondary;
    public final Function0 $title;
    public final Function0 $value;
    public final Function0 $visible;
    public final int $$changed;

    public ThreeActionLambda(boolean text, boolean subtitle, boolean onSecondary, Function0 title, Function0 value, Function0 visible, int changed) {
        this.$text = text;
        this.$subtitle = subtitle;
        this.$onSecondary = onSecondary;
        this.$title = title;
        this.$value = value;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The locals are read in a different order, but the call passes text, subtitle,
        // onSecondary, then title, value, visible, exactly the constructor order; keep that match
        // when editing either side. The mask gets its lowest bit set, e.g. 4 becomes 5.
        int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
        boolean text = this.$text;
        boolean onSecondary = this.$onSecondary;
        boolean subtitle = this.$subtitle;
        Function0 title = this.$title;
        Function0 value = this.$value;
        ComposeHelpersKt.ThreeToggles(text, subtitle, onSecondary, title, value, this.$visible, composer, updateChangedFlags);
        return Cd.C_2.a;
    }
}
