/*
 * Invoking it with a Composer and an Integer replays the stored call once and returns Unit. The
 * Integer is only checked for its type, never read. Only the changed mask is adjusted.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.contacts.ui.ContactRowUi;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
/**
 * Restart lambda for ContactRowUi.sheetHeader that keeps the text, style, font weight, modifier
 * and both slot lambdas of the first call.
 */
public final class LabelLambda implements Function2 {
    public final String $text;
    public final TextStyle $textStyle;
    public final FontWeight $fontWeight;
    public final Modifier $modifier;
    /**
     * $label and $trailing are Function2 slots handed to sheetHeader in that order, right after
     * the modifier.
     */
    public final Function2 $label;
    public final Function2 $trailing;
    public final int $$changed;
    public final int $$default;

    public LabelLambda(final String text, final TextStyle textStyle, final FontWeight fontWeight, final Modifier modifier, final Function2 label, final Function2 trailing, final int changed, final int defaults) {
        super();
        this.$text = text;
        this.$textStyle = textStyle;
        this.$fontWeight = fontWeight;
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
        // Bit 0 of the stored mask is set before h0.d_2.d0, so 0 goes in as 1. $$default is passed
        // on exactly as stored.
        final int updateChangedFlags = h0.d_2.d0(this.$$changed | 0x1);
        final Function2 trailing = this.$trailing;
        final int defaults = this.$$default;
        ContactRowUi.sheetHeader(this.$text, this.$textStyle, this.$fontWeight, this.$modifier, this.$label, trailing, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
