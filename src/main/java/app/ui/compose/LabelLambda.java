package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import contacts.ContactRowUi;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
/**
 * Restart lambda for ContactRowLabel that keeps the text, style, font, modifier and both slot
 * lambdas of the first call.
 */
public final class LabelLambda implements Function2 {
    public final String $text;
    public final TextStyle $textStyle;
    public final FontFamily $fontFamily;
    public final Modifier $modifier;
    public final Function2 $label;
    public final Function2 $trailing;
    public final int $$changed;
    public final int $$default;

    public LabelLambda(final String text, final TextStyle textStyle, final FontFamily fontFamily, final Modifier modifier, final Function2 label, final Function2 trailing, final int changed, final int defaults) {
        super();
        this.$text = text;
        this.$textStyle = textStyle;
        this.$fontFamily = fontFamily;
        this.$modifier = modifier;
        this.$label = label;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 forces recomposition; the defaults mask is passed on so parameters left out at
        // first keep their defaults.
        final int updateChangedFlags = h0.d_2.d0(this.$$changed | 0x1);
        final Function2 trailing = this.$trailing;
        final int defaults = this.$$default;
        ContactRowUi.ContactRowLabel(this.$text, this.$textStyle, this.$fontFamily, this.$modifier, this.$label, trailing, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
