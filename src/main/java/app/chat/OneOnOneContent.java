/*
 * Provides the composable bodies behind ComposableLambdas, ActionLambdas and ToolbarLambdas as
 * thirteen shared instances fixed to indexes 0 to 12. invoke switches on the index. Icon cases
 * turn a drawable id into a Painter with I8.a_2.U, then pass it with a description, a c_2.n
 * modifier and an AppColors tint to v1_2.a. Text cases turn a string id into text with I9.b_2.r0,
 * then pass it to o4_2.b with AppColors.textColor and the body2 style of the Typography read from
 * q4_2.b. Every case checks the changed flags and skipping state first, and every case returns
 * Cd.C_2.a.
 */
package app.chat;

import W.o4_2;
import androidx.compose.material.Typography;
import W.q4_2;
import W.v1_2;

import com.obvezo.justcall.R;
import theme.AppColors;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
// Each instance renders one composable slot, chosen by index
public final class OneOnOneContent implements kotlin.jvm.functions.Function2 {
    /**
     * Index 10; same arguments as goBackIcon: ic_back, Go back, modifier value 16, backIconColor.
     * ToolbarLambdas.backIcon wraps it.
     */
    public static final OneOnOneContent backIconAlt;
    /**
     * Index 9; ic_back painter with null description, no modifier and closeIconColor.
     * ActionLambdas.closeIcon wraps it.
     */
    public static final OneOnOneContent closeIcon;
    /**
     * Index 4; chat_compose_header text.
     */
    public static final OneOnOneContent headerText;
    /**
     * Index 6; chat_compose_label text.
     */
    public static final OneOnOneContent labelText;
    /**
     * Index 8; chat_compose_caption text.
     */
    public static final OneOnOneContent captionText;
    /**
     * Index 7; same arguments as contactsPickerIcon.
     */
    public static final OneOnOneContent contactsPickerButton;
    /**
     * Index 5; ic_contacts_picker painter, description Open contacts picker, modifier value 24,
     * contactsIconColor.
     */
    public static final OneOnOneContent contactsPickerIcon;
    /**
     * Index 0; emits nothing beyond the skip check.
     */
    public static final OneOnOneContent emptyContent;
    /**
     * Index 2; ic_back painter, description Go back, modifier value 16, backIconColor.
     */
    public static final OneOnOneContent goBackIcon;
    /**
     * Index 1; ic_send painter, description Send, modifier value 28, sendIconColor.
     */
    public static final OneOnOneContent sendIcon;
    /**
     * Index 12; reaches the default branch, which repeats the sendIcon arguments.
     */
    public static final OneOnOneContent sendIconAlt;
    /**
     * Index 3; chat_compose_title text.
     */
    public static final OneOnOneContent titleText;
    /**
     * Index 11; chat_compose_group_title text, wrapped by ToolbarLambdas.titleText.
     */
    public static final OneOnOneContent titleTextAlt;
    /**
     * Set once in the constructor; 0 to 11 pick their own case, and every other value, negative
     * included, runs the default branch.
     */
    public final int index;

    static {
        // The index, not the field name, decides what invoke emits; instances are created here in
        // index order 0 to 12.
        OneOnOneContent oneOnOneContent = new OneOnOneContent(0);
        emptyContent = oneOnOneContent;
        OneOnOneContent oneOnOneContent2 = new OneOnOneContent(1);
        sendIcon = oneOnOneContent2;
        OneOnOneContent oneOnOneContent3 = new OneOnOneContent(2);
        goBackIcon = oneOnOneContent3;
        OneOnOneContent oneOnOneContent4 = new OneOnOneContent(3);
        titleText = oneOnOneContent4;
        OneOnOneContent oneOnOneContent5 = new OneOnOneContent(4);
        headerText = oneOnOneContent5;
        OneOnOneContent oneOnOneContent6 = new OneOnOneContent(5);
        contactsPickerIcon = oneOnOneContent6;
        OneOnOneContent oneOnOneContent7 = new OneOnOneContent(6);
        labelText = oneOnOneContent7;
        OneOnOneContent oneOnOneContent8 = new OneOnOneContent(7);
        contactsPickerButton = oneOnOneContent8;
        OneOnOneContent oneOnOneContent9 = new OneOnOneContent(8);
        captionText = oneOnOneContent9;
        OneOnOneContent oneOnOneContent10 = new OneOnOneContent(9);
        closeIcon = oneOnOneContent10;
        OneOnOneContent oneOnOneContent11 = new OneOnOneContent(10);
        backIconAlt = oneOnOneContent11;
        OneOnOneContent oneOnOneContent12 = new OneOnOneContent(11);
        titleTextAlt = oneOnOneContent12;
        OneOnOneContent oneOnOneContent13 = new OneOnOneContent(12);
        sendIconAlt = oneOnOneContent13;
    }

    /**
     * Public, so extra instances may be built; any index outside 0 to 11 behaves like sendIconAlt.
     */
    public OneOnOneContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only in the text cases, each time from the current Typography just before its
        // use.
        androidx.compose.ui.text.TextStyle textStyle;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Case 0 never emits anything; skipToGroupEnd runs only when the flags pass and
                // the composer is skipping, otherwise the call simply returns.
                if ((intValue & 3) == 2) {
                    if (((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    }
                }
                return Cd.C_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Worked example for every case below: flags 2 or 6 give 2 after & 3, so the body
                // is skipped if the composer is skipping; flags 0, 1, 3 or 7 always run the body.
                if ((intValue2 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The painter and tint are fetched afresh on every run that is not skipped.
                    androidx.compose.ui.graphics.painter.Painter painterResource = I8.a_2.U(R.drawable.ic_send, composer2, 0);
                    long j = AppColors.sendIconColor();
                    // The 432 and 0 flags are the same in every icon case except index 9.
                    v1_2.a(painterResource, "Send", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 28), j, composer2, 432, 0);
                }
                return Cd.C_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painterResource2 = I8.a_2.U(R.drawable.ic_back, composer3, 0);
                    long j2 = AppColors.backIconColor();
                    v1_2.a(painterResource2, "Go back", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), j2, composer3, 432, 0);
                }
                return Cd.C_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // The chat_compose_title resource is resolved through the composer each time
                    // the body runs.
                    String stringResource = I9.b_2.r0(composer4, R.string.chat_compose_title);
                    long j3 = AppColors.textColor();
                    ProvidableCompositionLocal compositionLocal = q4_2.b;
                    // Typography is read from the composition local on each run, so the style
                    // follows whatever value is provided above this slot.
                    Typography themeTypography = (Typography) ((androidx.compose.runtime.ComposerImpl) composer4).consume(compositionLocal);
                    textStyle = themeTypography.getBody2();
                    // Only the text, the textColor value, g1.y_2.b and textStyle vary here; the
                    // fixed arguments are identical in all five text cases.
                    o4_2.b(stringResource, null, j3, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 196608, 0, 65498);
                }
                return Cd.C_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Same call as case 3 with chat_compose_header.
                    String stringResource2 = I9.b_2.r0(composer5, R.string.chat_compose_header);
                    long j4 = AppColors.textColor();
                    ProvidableCompositionLocal compositionLocal2 = q4_2.b;
                    Typography themeTypography2 = (Typography) ((androidx.compose.runtime.ComposerImpl) composer5).consume(compositionLocal2);
                    textStyle = themeTypography2.getBody2();
                    o4_2.b(stringResource2, null, j4, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 196608, 0, 65498);
                }
                return Cd.C_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Cases 5 and 7 make identical calls, so contactsPickerIcon and
                    // contactsPickerButton pass the same arguments.
                    androidx.compose.ui.graphics.painter.Painter painterResource3 = I8.a_2.U(R.drawable.ic_contacts_picker, composer6, 0);
                    long j5 = AppColors.contactsIconColor();
                    v1_2.a(painterResource3, "Open contacts picker", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 24), j5, composer6, 432, 0);
                }
                return Cd.C_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Same call as case 3 with chat_compose_label.
                    String stringResource3 = I9.b_2.r0(composer7, R.string.chat_compose_label);
                    long j6 = AppColors.textColor();
                    ProvidableCompositionLocal compositionLocal3 = q4_2.b;
                    Typography themeTypography3 = (Typography) ((androidx.compose.runtime.ComposerImpl) composer7).consume(compositionLocal3);
                    textStyle = themeTypography3.getBody2();
                    o4_2.b(stringResource3, null, j6, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer7, 196608, 0, 65498);
                }
                return Cd.C_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painterResource4 = I8.a_2.U(R.drawable.ic_contacts_picker, composer8, 0);
                    long j7 = AppColors.contactsIconColor();
                    v1_2.a(painterResource4, "Open contacts picker", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 24), j7, composer8, 432, 0);
                }
                return Cd.C_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    // Same call as case 3 with chat_compose_caption.
                    String stringResource4 = I9.b_2.r0(composer9, R.string.chat_compose_caption);
                    long j8 = AppColors.textColor();
                    ProvidableCompositionLocal compositionLocal4 = q4_2.b;
                    Typography themeTypography4 = (Typography) ((androidx.compose.runtime.ComposerImpl) composer9).consume(compositionLocal4);
                    textStyle = themeTypography4.getBody2();
                    o4_2.b(stringResource4, null, j8, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 196608, 0, 65498);
                }
                return Cd.C_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer10).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Unlike the other icon cases, this passes a null description and a null
                    // modifier, closeIconColor, and flags 48 and 4.
                    v1_2.a(I8.a_2.U(R.drawable.ic_back, composer10, 0), null, null, AppColors.closeIconColor(), composer10, 48, 4);
                }
                return Cd.C_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Identical to case 2; ToolbarLambdas.backIcon reaches it through backIconAlt.
                    androidx.compose.ui.graphics.painter.Painter painterResource5 = I8.a_2.U(R.drawable.ic_back, composer11, 0);
                    long j9 = AppColors.backIconColor();
                    v1_2.a(painterResource5, "Go back", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), j9, composer11, 432, 0);
                }
                return Cd.C_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer12).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    // Same call as case 3 but with chat_compose_group_title.
                    String stringResource5 = I9.b_2.r0(composer12, R.string.chat_compose_group_title);
                    long j10 = AppColors.textColor();
                    ProvidableCompositionLocal compositionLocal5 = q4_2.b;
                    Typography themeTypography5 = (Typography) ((androidx.compose.runtime.ComposerImpl) composer12).consume(compositionLocal5);
                    textStyle = themeTypography5.getBody2();
                    o4_2.b(stringResource5, null, j10, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer12, 196608, 0, 65498);
                }
                return Cd.C_2.a;
            // Catches index 12 and any value outside 0 to 11.
            default:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer13).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer13).skipToGroupEnd();
                } else {
                    // Identical to case 1.
                    androidx.compose.ui.graphics.painter.Painter painterResource6 = I8.a_2.U(R.drawable.ic_send, composer13, 0);
                    long j11 = AppColors.sendIconColor();
                    v1_2.a(painterResource6, "Send", androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 28), j11, composer13, 432, 0);
                }
                return Cd.C_2.a;
        }
    }
}
