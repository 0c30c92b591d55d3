/*
 * Renders pieces of the share screen as composable content chosen by a fixed index, with one
 * shared instance per index exposed as static fields. invoke receives the composer and the changed
 * flags. When the low two flag bits equal 2 and the composer is skipping, it jumps to the group
 * end. Otherwise it draws the slot's icon or text. Text slots read the current Typography through
 * the composer and take a style from it, while icon slots load a drawable through
 * ComposeUtils.painterResource.
 */
package app.ui.share;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obvezo.justcall.R;
import app.compose.ComposeUtils;

import androidx.compose.ui.text.TextStyle;
import material.IconKt;
import material.TypographyKt;
import d0.MaterialTextComponent;
import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.TextUnitKt;

import resources.StringResources;

import theme.AppColors;
import functions.TwoArgFunction;

public final class ShareSlotContent implements TwoArgFunction {
    /**
     * Chooses the branch in invoke. 0 to 7 have their own cases, and every other value uses the
     * default branch.
     */
    public final int index;

    /**
     * Public, so other indexes can be built, but any index outside 0 to 7 renders the same as
     * index 8.
     */
    public ShareSlotContent(int index) {
        this.index = index;
    }

    /**
     * Indexes 0 and 6 (ShareLinkSlot and ShareBodySlot) emit no content; their branches only run
     * the skip check.
     */
    public static final ShareSlotContent ShareLinkSlot = new ShareSlotContent(0);
    public static final ShareSlotContent ShareTextSlot = new ShareSlotContent(1);
    public static final ShareSlotContent ShareTitleSlot = new ShareSlotContent(2);
    public static final ShareSlotContent ShareIconSlot = new ShareSlotContent(3);
    public static final ShareSlotContent ShareFooterSlot = new ShareSlotContent(4);
    public static final ShareSlotContent ShareHeaderSlot = new ShareSlotContent(5);
    public static final ShareSlotContent ShareBodySlot = new ShareSlotContent(6);
    public static final ShareSlotContent ShareDividerSlot = new ShareSlotContent(7);
    public static final ShareSlotContent ShareSpacerSlot = new ShareSlotContent(8);

    // Each slot skips its content when the changed flags report no change and the composer is skipping.
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                // Example: a changed value of 6 is binary 110, so 6 & 3 = 2 and a skipping
                // composer jumps past the icon. A value of 7 gives 3, so the icon is drawn even if
                // the composer is skipping.
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The icon gets the refer drawable, the refer_and_earn string as its
                    // description and AppColors.iconTint as its colour.
                    IconKt.Icon(ComposeUtils.painterResource(R.drawable.ic_share_refer, $composer, 0), StringResources.stringResource($composer, R.string.refer_and_earn), null, AppColors.iconTint(), $composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String string = StringResources.stringResource($composer, R.string.add_scheduler_title);
                    CompositionLocal localCompositionLocal = TypographyKt.LocalTypography;
                    // Reads Typography from LocalTypography through the composer, so the style
                    // follows whatever theme is in effect at this point of the tree.
                    TextStyle textStyle = ((Typography) ((ComposerImpl) $composer).consume(localCompositionLocal)).getBodyMedium();
                    MaterialTextComponent.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Passes null as the description, and the size comes from a modifier built
                    // with 16.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16);
                    IconKt.Icon(ComposeUtils.painterResource(R.drawable.ic_share_promo, $composer, 0), null, modifier, 0L, $composer, 48 | 384, 8);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Footer and header (indexes 4 and 5) use the same modifier, subtitle colour
                    // and bodySmall style; only the string resource differs.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 12, 8);
                    String string = StringResources.stringResource($composer, R.string.post_to_earn);
                    long color = AppColors.subtitleColor();
                    CompositionLocal localCompositionLocal = TypographyKt.LocalTypography;
                    TextStyle textStyle = ((Typography) ((ComposerImpl) $composer).consume(localCompositionLocal)).getBodySmall();
                    MaterialTextComponent.text(string, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 12, 8);
                    String string = StringResources.stringResource($composer, R.string.share_promo_instructions);
                    long color = AppColors.subtitleColor();
                    CompositionLocal localCompositionLocal = TypographyKt.LocalTypography;
                    TextStyle textStyle = ((Typography) ((ComposerImpl) $composer).consume(localCompositionLocal)).getBodySmall();
                    MaterialTextComponent.text(string, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String string = StringResources.stringResource($composer, R.string.invite_text);
                    CompositionLocal localCompositionLocal = TypographyKt.LocalTypography;
                    // Starts from the Typography's textStyle field instead of a named style such
                    // as bodyMedium.
                    TextStyle textStyle = ((Typography) ((ComposerImpl) $composer).consume(localCompositionLocal)).textStyle;
                    // Keeps the theme style but sets the size to 16 sp and the weight to
                    // FontWeight.Emphasis.
                    TextStyle mergedStyle = TextStyle.copy(textStyle, 0L, TextUnitKt.getSp(16), FontWeight.Emphasis, null, 0L, null, 0, 0L, null, null, 16777209);
                    MaterialTextComponent.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergedStyle, $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            // Index 8 and any unlisted index draw the same promo icon with the same modifier as
            // index 3.
            default: {
                Composer $composer = (Composer) o1;
                ComposerImpl composerImpl;
                if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16);
                    IconKt.Icon(ComposeUtils.painterResource(R.drawable.ic_share_promo, $composer, 0), null, modifier, 0L, $composer, 48 | 384, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
