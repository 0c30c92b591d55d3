/*
 * Stores two strings and a changed mask; invoke passes them with the composer to one of three
 * two-string composables chosen by $type: LabeledValueRow, SubtitleContent or
 * ComposeScreens.TitleSubtitle.
 */
package app.calls;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpersKt;
import app.ui.compose3.ComposeScreens;

public final class SwitchContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $type;
    public final String $title;
    public final String $subtitle;
    public final int $$changed;

    /**
     * The constructor takes the mask first and the type second; swapping these arguments would
     * pick the wrong composable and pass the wrong mask.
     */
    public SwitchContentLambda(int changed, int type, String title, String subtitle) {
        this.$type = type;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.$type;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (type) {
            case 0:
                ComposeHelpersKt.LabeledValueRow(this.$title, this.$subtitle, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
            case 1:
                ComposeHelpersKt.SubtitleContent(this.$title, this.$subtitle, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
            // Any type other than 0 or 1 lands here.
            default:
                ComposeScreens.TitleSubtitle(this.$title, this.$subtitle, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
        }
    }
}
