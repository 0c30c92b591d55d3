/*
 * Keeps the ten arguments of one ContactRowUi.ContactRowActions call. Each time it is invoked with
 * a Composer, it repeats that call with them and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.contacts.ui.ContactRowUi;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;

public final class StyledTextLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final TextStyle $textStyle;
    public final FontFamily $fontFamily;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * A boxed Integer, so it can hold null; it is passed on as is.
     */
    public final Integer $iconRes;
    /**
     * A Function2 slot, the last value before the Composer.
     */
    public final Function2 $trailing;
    public final int $$changed;
    public final int $$default;

    public StyledTextLambda(final String title, final String subtitle, final TextStyle textStyle, final FontFamily fontFamily, final Function0 onClick, final Modifier modifier, final Integer iconRes, final Function2 trailing, final int changed, final int defaults) {
        super();
        this.$title = title;
        this.$subtitle = subtitle;
        this.$textStyle = textStyle;
        this.$fontFamily = fontFamily;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$iconRes = iconRes;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The second argument is type-checked as an Integer but unused. The stored changed mask
        // has its lowest bit set before h0.d_2.d0 (10 becomes 11), and $$default goes through
        // untouched.
        final int updateChangedFlags = h0.d_2.d0(this.$$changed | 0x1);
        ContactRowUi.ContactRowActions(this.$title, this.$subtitle, this.$textStyle, this.$fontFamily, this.$onClick, this.$modifier, this.$iconRes, this.$trailing, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
