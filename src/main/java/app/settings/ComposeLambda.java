/*
 * Renders one of four small composable pieces, chosen by the index fixed at construction. Index 0
 * draws a title text, 1 a body text, 2 a badge text, and any other index an icon tinted with
 * AppColors.iconTint. Each branch first checks whether it may skip. Otherwise it reads a fixed
 * string resource and, for text, a style from the current LocalTypography.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;

import app.ui2.ImageComponent;
import app.ui2.LocalTypography;
import app.ui2.TextComponent;
import app.ui2.ThemeTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import resources.StringResources;

import androidx.compose.runtime.ComposerImpl;

import theme.AppColors;

public final class ComposeLambda implements Function2 {
    /**
     * These are the four shared instances, created once in the static block; ComposeCache wraps
     * each of them.
     */
    public static final ComposeLambda LAMBDA_0;
    public static final ComposeLambda LAMBDA_1;
    public static final ComposeLambda LAMBDA_2;
    public static final ComposeLambda LAMBDA_3;
    /**
     * Selects the branch in invoke. Any value other than 0, 1 and 2, including a negative one,
     * reaches the icon branch.
     */
    public final int index;

    public ComposeLambda(int i) {
        this.index = i;
    }

    static {
        LAMBDA_0 = new ComposeLambda(0);
        LAMBDA_1 = new ComposeLambda(1);
        LAMBDA_2 = new ComposeLambda(2);
        LAMBDA_3 = new ComposeLambda(3);
    }

    /**
     * Expects a Composer and a Number of change flags. A branch skips only when the low two bits
     * of the flags equal 2 and the composer reports skipping. For example, flags 6 give 6 & 3 = 2
     * and may skip, while flags 1 give 1 and always render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    } else {
                        Composer composerImperativeAt = composer;
                        // The icon's painter and content description both come from fixed
                        // resources; it has no modifier and uses the shared icon tint.
                        ImageComponent.Icon(ComposeUtils.painterResource(2131231124, composerImperativeAt, 0), StringResources.stringResource(composerImperativeAt, 2132017290), null, AppColors.iconTint(), composerImperativeAt, 0, 4);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                        ((ComposerImpl) composer2).skipToGroupEnd();
                    } else {
                        Composer composerImperativeAt2 = composer2;
                        // The badge text gets a Modifier chain built from Modifier.Companion with
                        // the badge background colour. It is drawn in the badge text colour with
                        // labelStyle from the current typography.
                        TextComponent.Text(StringResources.stringResource(composerImperativeAt2, 2132018491), androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8, 0.0f, 11), AppColors.badgeBackground(), P.h_2.c(4)), 8, 2), AppColors.badgeText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((ThemeTypography) ((ComposerImpl) composerImperativeAt2).consume(LocalTypography.local)).labelStyle, composerImperativeAt2, 0, 3120, 55288);
                    }
                    unit = Unit.INSTANCE;
                }
            } else {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    Composer composerImperativeAt3 = composer3;
                    // Body text in the subtitle colour, styled by bodyStyle from the current
                    // typography.
                    TextComponent.Text(StringResources.stringResource(composerImperativeAt3, 2132017229), null, AppColors.subtitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTypography) ((ComposerImpl) composerImperativeAt3).consume(LocalTypography.local)).bodyStyle, composerImperativeAt3, 0, 0, 65530);
                }
                unit = Unit.INSTANCE;
            }
        } else {
            Composer composer4 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                ((ComposerImpl) composer4).skipToGroupEnd();
            } else {
                Composer composerImperativeAt4 = composer4;
                // Title text in the title colour, styled by titleStyle from the current
                // typography.
                TextComponent.Text(StringResources.stringResource(composerImperativeAt4, 2132018013), null, AppColors.titleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTypography) ((ComposerImpl) composerImperativeAt4).consume(LocalTypography.local)).titleStyle, composerImperativeAt4, 0, 0, 65530);
            }
            unit = Unit.INSTANCE;
        }
        // Every branch yields Unit, whether it rendered or skipped.
        return unit;
    }
}
