/*
 * Draws one of nine small composable pieces, chosen by which: icons built from the ic_status
 * drawable, an indicator, or one line of text. The nine shared instances are fixed by index, and
 * any which other than 0 to 7 falls to the caption text branch.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import com.obvezo.justcall.R;
import theme.AppColors;
import I9.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable bodies, picked by which; each skips when the composer allows it
public final class ComposeContent implements Function2 {
    /**
     * Indices 0 to 8 match the switch cases in invoke; captionText, index 8, is served by the
     * default branch.
     */
    public static final ComposeContent primaryIcon = new ComposeContent(0);
    public static final ComposeContent paddedIcon = new ComposeContent(1);
    public static final ComposeContent secondaryIcon = new ComposeContent(2);
    public static final ComposeContent indicator = new ComposeContent(3);
    public static final ComposeContent altLabelIcon = new ComposeContent(4);
    public static final ComposeContent repeatedPrimaryIcon = new ComposeContent(5);
    public static final ComposeContent labelText = new ComposeContent(6);
    public static final ComposeContent titleText = new ComposeContent(7);
    public static final ComposeContent captionText = new ComposeContent(8);
    /**
     * Fixed at construction and read on every invoke; the public constructor accepts any int.
     */
    public final int which;

    public ComposeContent(int i2) {
        this.which = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped only when the second argument's low two bits equal 2 and
                // the composer reports skipping: for 6, 6 & 3 = 2 and a skipping composer skips,
                // while for 5, 5 & 3 = 1 and the content is always emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // ic_status with the status icon description, no modifier and the primary
                    // tint; case 5 repeats this call exactly.
                    d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer, 0), StringResources.stringResource(composer, R.string.status_icon_description), null, AppColors.primaryTint(), composer, 0, 4);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Differs from case 2 by a Modifier built with 12 from Modifier.Companion and
                    // by passing 384 and 0 as the last two ints instead of 0 and 4.
                    d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer2, 0), StringResources.stringResource(composer2, R.string.status_icon_description), androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier.Companion, 12), AppColors.secondaryTint(), composer2, 384, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Same drawable and description as case 0 but with the secondary tint.
                    d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer3, 0), StringResources.stringResource(composer3, R.string.status_icon_description), null, AppColors.secondaryTint(), composer3, 0, 4);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Calls d5.c_2.d with the indicator colour; it is the only branch that passes
                    // no string resource.
                    d5.c_2.d(null, AppColors.indicatorColor(), 0.0f, 0.0f, composer4, 0, 13);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Like case 2 except for the content description, taken from a numeric string
                    // resource id instead of R.string.status_icon_description.
                    d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer5, 0), StringResources.stringResource(composer5, 2132017287), null, AppColors.secondaryTint(), composer5, 0, 4);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer6, 0), StringResources.stringResource(composer6, R.string.status_icon_description), null, AppColors.primaryTint(), composer6, 0, 4);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Text from a numeric string id in the label colour, with no explicit text
                    // style, unlike cases 7 and 8.
                    d0.t4_2.b(StringResources.stringResource(composer7, 2132018466), null, AppColors.labelColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    String label = StringResources.stringResource(composer8, 2132018315);
                    // The text style is the titleMedium of the Typography obtained through the
                    // composer's consume.
                    TextStyle textStyle = ((Typography) ((ComposerImpl) composer8).consume(d0.m5_2.a)).getTitleMedium();
                    d0.t4_2.b(label, null, AppColors.titleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer8, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    String label2 = StringResources.stringResource(composer9, 2132017252);
                    // Same shape as case 7, but with the bodySmall style and the caption colour.
                    TextStyle textStyle2 = ((Typography) ((ComposerImpl) composer9).consume(d0.m5_2.a)).getBodySmall();
                    d0.t4_2.b(label2, null, AppColors.captionColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer9, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
