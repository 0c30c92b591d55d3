/*
 * Draws one small fixed piece of UI, an icon, a divider or a text label, chosen by the integer
 * variant given at construction; the eight shared instances cover variants 0 to 7. The style
 * classes in this package hold these instances inside ComposableLambda objects, and invoke
 * receives the composer and a boxed changed bitmask. Every branch first decides whether to emit
 * its content or skip its group, so the only state involved is the composer's own.
 */
package app.calls2;

import com.obvezo.justcall.R;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;

import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeUtils;


import androidx.compose.material3.Typography;

import d0.F1_2;

import d0.M2_2;

import d0.MaterialTextComponent;

import d0.LocalContentColor;

import I9.b_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
public final class ComposableSlots implements SuspendFunction2 {

    public static final ComposableSlots iconLarge = new ComposableSlots(0);

    public static final ComposableSlots iconSmall = new ComposableSlots(1);

    public static final ComposableSlots divider = new ComposableSlots(2);

    public static final ComposableSlots iconMedium = new ComposableSlots(3);

    public static final ComposableSlots iconTiny = new ComposableSlots(4);

    public static final ComposableSlots iconExtraSmall = new ComposableSlots(5);

    public static final ComposableSlots labelLarge = new ComposableSlots(6);

    /**
     * Variant 7 has no case of its own, so it draws the ic_status icon from the default branch
     * rather than a text label.
     */
    public static final ComposableSlots labelSmall = new ComposableSlots(7);

    /**
     * Selects the branch in invoke; any value other than 0 to 6, including 7, reaches the default
     * branch.
     */
    public final int variant;

    public ComposableSlots(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cases 3, 5 and default emit identical output (ic_status, 16, muted tint), so changing
        // one leaves the others as they are.
        switch (variant) {
            case 0: {
                // The casts expect a Composer and a boxed Number; anything else throws
                // ClassCastException before anything is drawn.
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                // Content is skipped only when the low two bits of $changed equal 2 and the
                // composer reports skipping. For example $changed 6 gives 6 & 3 = 2 and may skip,
                // while 1 or 0 always draws. On the skip path, skipToGroupEnd keeps the composer
                // at the right position.
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // Draws the ic_back drawable with the standard icon tint; the 20 passed with
                    // Modifier.Companion differs from the 24 in case 1 and the 16 in cases 3, 5
                    // and default.
                    F1_2.a(
                            ComposeUtils.painterResource(R.drawable.ic_back, it, 0x0),
                            null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 20),
                            AppColors.iconTint(),
                            it,
                432, 0x0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // Draws the rephrase_icon drawable with the standard icon tint; no other case
                    // uses that resource.
                    F1_2.a(
                            ComposeUtils.painterResource(R.drawable.rephrase_icon, it, 0x0),
                            null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 24),
                            AppColors.iconTint(),
                            it,
                432, 0x0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // Emits a divider in the app divider color; unlike the other cases it reads no
                    // resource.
                    M2_2.d(null, 0.0f, AppColors.dividerColor(), it, 0, 0x3);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    F1_2.a(
                            ComposeUtils.painterResource(R.drawable.ic_status, it, 0x0),
                            null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16),
                            AppColors.mutedIconTint(),
                            it,
                432, 0x0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // Shows the notes_title string in the accent color at normal weight, styled
                    // with bodyMedium. The value consumed from the composer is cast to Typography,
                    // so it must be one.
                    MaterialTextComponent.text(
                            b_2.r0(it, R.string.notes_title),
                            null,
                            AppColors.accentTextColor(),
                            0L,
                            null,
                            FontWeight.Companion.getNormal(),
                            null,
                            0L,
                            null,
                            null,
                            0L, 0x0,
                            false, 0x0, 0x0,
                            null,
                            ((Typography) ((ComposerImpl) it).consume(LocalContentColor.a)).getBodyMedium(),
                            it,
            196608, 0x0, 0xffda);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    F1_2.a(
                            ComposeUtils.painterResource(R.drawable.ic_status, it, 0x0),
                            null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16),
                            AppColors.mutedIconTint(),
                            it,
                432, 0x0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // Shows the call_merge string in the secondary text color with the labelLarge
                    // style; unlike case 4 it sets no font weight.
                    MaterialTextComponent.text(
                            b_2.r0(it, R.string.call_merge),
                            null,
                            AppColors.secondaryTextColor(),
                            0L, null, null, null, 0L, null, null,
                            0L, 0x0, false, 0x0, 0x0, null,
                            ((Typography) ((ComposerImpl) it).consume(LocalContentColor.a)).getLabelLarge(),
                            it,
                            0x0, 0x0, 65530);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Reached by variant 7 (labelSmall) and by any unexpected variant, so a bad value
            // still draws the ic_status icon instead of throwing.
            default: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    F1_2.a(
                            ComposeUtils.painterResource(R.drawable.ic_status, it, 0x0),
                            null,
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16),
                            AppColors.mutedIconTint(),
                            it,
                432, 0x0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
