/*
 * Provides twenty-two shared, stateless pieces of Compose content, one per variant from 0 to 21.
 * Each is a Function2 that takes a Composer and an int of change flags and returns Unit.INSTANCE.
 * Every branch first checks whether it may skip: when the low two bits of the flags equal 2 and
 * the composer reports skipping, it calls skipToGroupEnd. Otherwise branches draw icons or images
 * tinted from AppColors, buttons, or title rows styled from the current LocalTypography value.
 * Branches that need a click action remember one ConstantSupplier(0) inside a replace group and
 * pass it on.
 */
package app.ui.compose;

import app.ui2.ButtonHost;
import app.ui2.ImageComponent;
import app.ui2.LocalTypography;
import app.ui2.ThemeTypography;
import theme.AppColors;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.ComposeUtils;
import I9.StringResources;
import app.contacts.ui.ContactRowUi;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.EmptyStateKt;
import images.ImageKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ScreenContent implements Function2 {
    /**
     * Each field holds one shared instance whose number matches its constructor argument. The
     * fields are declared in string order of their names (0, 10 to 19, 1, 20, 21, 2 to 9), not in
     * numeric order.
     */
    public static final ScreenContent contentVariant0 = new ScreenContent(0);
    public static final ScreenContent contentVariant10 = new ScreenContent(10);
    public static final ScreenContent contentVariant11 = new ScreenContent(11);
    public static final ScreenContent contentVariant12 = new ScreenContent(12);
    public static final ScreenContent contentVariant13 = new ScreenContent(13);
    public static final ScreenContent contentVariant14 = new ScreenContent(14);
    public static final ScreenContent contentVariant15 = new ScreenContent(15);
    public static final ScreenContent contentVariant16 = new ScreenContent(16);
    public static final ScreenContent contentVariant17 = new ScreenContent(17);
    public static final ScreenContent contentVariant18 = new ScreenContent(18);
    public static final ScreenContent contentVariant19 = new ScreenContent(19);
    public static final ScreenContent contentVariant1 = new ScreenContent(1);
    public static final ScreenContent contentVariant20 = new ScreenContent(20);
    public static final ScreenContent contentVariant21 = new ScreenContent(21);
    public static final ScreenContent contentVariant2 = new ScreenContent(2);
    public static final ScreenContent contentVariant3 = new ScreenContent(3);
    public static final ScreenContent contentVariant4 = new ScreenContent(4);
    public static final ScreenContent contentVariant5 = new ScreenContent(5);
    public static final ScreenContent contentVariant6 = new ScreenContent(6);
    public static final ScreenContent contentVariant7 = new ScreenContent(7);
    public static final ScreenContent contentVariant8 = new ScreenContent(8);
    public static final ScreenContent contentVariant9 = new ScreenContent(9);
    // Selects which piece of content this instance renders.
    public final int variant;

    /**
     * Any int is accepted; 21 and every value outside 0 to 20 fall to the default branch, which
     * draws ContactSubtitle.
     */
    public ScreenContent(int i) {
        this.variant = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Later branches cast the composer to ComposerImpl, so a different Composer type throws
        // ClassCastException.
        Composer $composer = (Composer) obj;
        // Read through Number, so any boxed numeric type is accepted for the flags.
        int $changed = ((Number) obj2).intValue();
        // Every branch returns Unit.INSTANCE, whether it drew content or skipped.
        switch (this.variant) {
            case 0:
                // Worked skip check: flags 2 or 6 give (x & 3) == 2, so if the composer is
                // skipping the previous output is kept. Flags 0, 1 or 3, or a composer that is not
                // skipping, draw the icon again.
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Painter painter15 = ComposeUtils.painterResource(2131231124, $composer, 6);
                    long onSecondary = AppColors.onSecondary();
                    // The label comes from a string resource and the tint is onSecondary. Null is
                    // passed for the modifier, and 3072 and 4 go through to Icon unchanged.
                    ImageComponent.Icon(painter15, StringResources.stringResource($composer, 2132017290), null, onSecondary, $composer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 1:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Uses the same Icon pattern as variant 0 but with no label, so null and the
                    // different flag value 3120 go to Icon.
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231177, $composer, 6), null, null, AppColors.onSecondary(), $composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Painter painter17 = ComposeUtils.painterResource(2131231120, $composer, 6);
                    long onSecondary3 = AppColors.onSecondary();
                    // Uses Image instead of Icon, with a fixed size of 20 set by SizeKt.size and
                    // still tinted with onSecondary.
                    ImageKt.Image(painter17, null, SizeKt.size(androidx.compose.ui.Modifier.Companion, 20), onSecondary3, $composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231107, $composer, 6), StringResources.stringResource($composer, 2132017359), null, AppColors.onSecondary(), $composer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 4:
                if (($changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Painter painter19 = ComposeUtils.painterResource(2131231089, $composer, 6);
                    long primary = AppColors.primary();
                    // Draws an Icon labeled with a fixed "Go back" string at size 16, tinted
                    // primary. Variant 6 loads the same drawable id with a different size, padding
                    // and tint.
                    ImageComponent.Icon(painter19, "Go back", SizeKt.size(androidx.compose.ui.Modifier.Companion, 16), primary, $composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 6:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Painter painter20 = ComposeUtils.painterResource(2131231089, $composer, 6);
                    long neutral = AppColors.neutral();
                    // The size of 32 is applied first and the padding of 4 inside it, so the drawn
                    // icon area is 4 smaller on each side.
                    ImageComponent.Icon(painter20, "Title bar left icon", PaddingKt.padding(SizeKt.size(androidx.compose.ui.Modifier.Companion, 32), 4), neutral, $composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 7:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // The replace group scopes the remembered value. On the first composition
                    // rememberedValue returns h0.l.a, so a new ConstantSupplier(0) is made and
                    // stored, and later compositions get that same instance back.
                    composerImpl.startReplaceGroup(-1584848000);
                    Object objD = composerImpl.rememberedValue();
                    if (objD == h0.l.a) {
                        objD = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD);
                    }
                    Function0 action = (Function0) objD;
                    // Closes the group opened above before IconButton emits its own content;
                    // startReplaceGroup and endReplaceGroup must stay paired.
                    composerImpl.endReplaceGroup();
                    // IconButton receives the remembered action and sliderLambda as its content.
                    // Variants 11, 15, 17 and 20 repeat this pattern with their own group key and
                    // content lambda.
                    ButtonHost.IconButton(action, null, false, null, PreviewComposableHolder.sliderLambda, composerImpl, 24582, 14);
                }
                return Unit.INSTANCE;
            case 8:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(1430273314);
                    Object objD2 = composerImpl.rememberedValue();
                    if (objD2 == h0.l.a) {
                        objD2 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD2);
                    }
                    Function0 action5 = (Function0) objD2;
                    composerImpl.endReplaceGroup();
                    // Uses ActionButton instead of IconButton. The remembered action goes first
                    // and radioLambda is its content.
                    EmptyStateKt.ActionButton(action5, null, false, null, null, null, null, PreviewComposableHolder.radioLambda, composerImpl, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 9:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    String title = StringResources.stringResource($composer, 2132018017);
                    // Reads the current ThemeTypography from the LocalTypography composition local
                    // and takes its titleStyle.
                    TextStyle titleStyle = ((ThemeTypography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleStyle;
                    // sheetHeader receives the title resource string, that style, primaryWeight,
                    // and switchLambda and checkboxLambda as two content slots.
                    ContactRowUi.sheetHeader(title, titleStyle, FontFamily.primaryWeight, null, PreviewComposableHolder.switchLambda, PreviewComposableHolder.checkboxLambda, $composer, 221568, 8);
                }
                return Unit.INSTANCE;
            case 10:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Draws an Icon labeled "Add" and tinted with accent; variants 13, 14 and 19
                    // draw the same icon with the same arguments.
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231081, $composer, 6), "Add", null, AppColors.accent(), $composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 11:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(-1129429401);
                    Object objD3 = composerImpl.rememberedValue();
                    if (objD3 == h0.l.a) {
                        objD3 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD3);
                    }
                    Function0 action2 = (Function0) objD3;
                    composerImpl.endReplaceGroup();
                    // Same remembered-action IconButton as variant 7, with dividerLambda as its
                    // content.
                    ButtonHost.IconButton(action2, null, false, null, PreviewComposableHolder.dividerLambda, composerImpl, 24582, 14);
                }
                return Unit.INSTANCE;
            case 12:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // The title, style and weight are read before the replace group opens, so only
                    // the remembered action lives inside the group.
                    String title2 = StringResources.stringResource($composer, 2132018017);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    TextStyle titleStyle2 = ((ThemeTypography) composerImpl.consume(LocalTypography.local)).titleStyle;
                    FontFamily fontWeight2 = FontFamily.primaryWeight;
                    composerImpl.startReplaceGroup(378120615);
                    Object objD4 = composerImpl.rememberedValue();
                    if (objD4 == h0.l.a) {
                        objD4 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD4);
                    }
                    Function0 action6 = (Function0) objD4;
                    composerImpl.endReplaceGroup();
                    // ContactRow receives the fixed text "LI", the title resource, titleStyle,
                    // primaryWeight and the remembered action. Its seventh argument is null here,
                    // while variant 16 passes a drawable id in that place.
                    ContactRowUi.ContactRow("LI", title2, titleStyle2, fontWeight2, action6, null, null, PreviewComposableHolder.tooltipLambda, composerImpl, 12610566, 96);
                }
                return Unit.INSTANCE;
            case 13:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231081, $composer, 6), "Add", null, AppColors.accent(), $composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 14:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231081, $composer, 6), "Add", null, AppColors.accent(), $composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 15:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(-2095314528);
                    Object objD5 = composerImpl.rememberedValue();
                    if (objD5 == h0.l.a) {
                        objD5 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD5);
                    }
                    Function0 action7 = (Function0) objD5;
                    composerImpl.endReplaceGroup();
                    // Same remembered-action IconButton as variant 7, with snackbarLambda as its
                    // content.
                    ButtonHost.IconButton(action7, null, false, null, PreviewComposableHolder.snackbarLambda, composerImpl, 24582, 14);
                }
                return Unit.INSTANCE;
            case 16:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    String title3 = StringResources.stringResource($composer, 2132018017);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    TextStyle titleStyle3 = ((ThemeTypography) composerImpl.consume(LocalTypography.local)).titleStyle;
                    FontFamily fontWeight3 = FontFamily.primaryWeight;
                    composerImpl.startReplaceGroup(-587764512);
                    Object objD6 = composerImpl.rememberedValue();
                    if (objD6 == h0.l.a) {
                        objD6 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD6);
                    }
                    Function0 action = (Function0) objD6;
                    composerImpl.endReplaceGroup();
                    // Differs from variant 12 in its drawable id argument, its group key, its
                    // content lambda (drawerLambda) and its flag values.
                    ContactRowUi.ContactRow("LI", title3, titleStyle3, fontWeight3, action, null, Integer.valueOf(2131231150), PreviewComposableHolder.drawerLambda, composerImpl, 14183430, 32);
                }
                return Unit.INSTANCE;
            case 17:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(-257971914);
                    Object objD7 = composerImpl.rememberedValue();
                    if (objD7 == h0.l.a) {
                        objD7 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD7);
                    }
                    Function0 action8 = (Function0) objD7;
                    composerImpl.endReplaceGroup();
                    // Same remembered-action IconButton as variant 7, with menuLambda as its
                    // content.
                    ButtonHost.IconButton(action8, null, false, null, PreviewComposableHolder.menuLambda, composerImpl, 24582, 14);
                }
                return Unit.INSTANCE;
            case 18:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    String title4 = StringResources.stringResource($composer, 2132018017);
                    // Uses subtitleStyle here, and secondaryWeight below, while every other title
                    // row in this class uses titleStyle and primaryWeight.
                    TextStyle titleStyle4 = ((ThemeTypography) ((ComposerImpl) $composer).consume(LocalTypography.local)).subtitleStyle;
                    ContactRowUi.ContactTitle(title4, titleStyle4, FontFamily.secondaryWeight, null, PreviewComposableHolder.tabLambda, $composer, 24960, 8);
                }
                return Unit.INSTANCE;
            case 19:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ImageComponent.Icon(ComposeUtils.painterResource(2131231081, $composer, 6), "Add", null, AppColors.accent(), $composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 20:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(1477289146);
                    Object objD8 = composerImpl.rememberedValue();
                    if (objD8 == h0.l.a) {
                        objD8 = new ConstantSupplier(0);
                        composerImpl.updateRememberedValue(objD8);
                    }
                    Function0 action9 = (Function0) objD8;
                    composerImpl.endReplaceGroup();
                    // Same remembered-action IconButton as variant 7, with chipLambda as its
                    // content.
                    ButtonHost.IconButton(action9, null, false, null, PreviewComposableHolder.chipLambda, composerImpl, 24582, 14);
                }
                return Unit.INSTANCE;
            default:
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Uses the same title resource as variants 9, 12, 16 and 18.
                    String title5 = StringResources.stringResource($composer, 2132018017);
                    TextStyle titleStyle5 = ((ThemeTypography) ((ComposerImpl) $composer).consume(LocalTypography.local)).titleStyle;
                    // ContactSubtitle receives titleStyle, primaryWeight and badgeLambda as its
                    // content.
                    ContactRowUi.ContactSubtitle(title5, titleStyle5, FontFamily.primaryWeight, null, PreviewComposableHolder.badgeLambda, $composer, 24960, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
