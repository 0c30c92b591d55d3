/*
 * Emits one piece of Compose UI picked by an integer variant, with the selected flag choosing
 * between two looks inside each variant. Both values are fixed at construction, and each invoke
 * receives a Composer and a changed-flags number. Every branch first decides whether it may skip.
 * It then either calls helper functions with resource ids, AppColors colors and, for text, a
 * Typography read from the composer, or jumps to the end of its group. Several variants share
 * identical bodies, and any variant outside 0–18 uses the default branch.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import I8.a_2;
import app.ui.compose3.ComposeScreens;
import com.obvezo.justcall.R;
import d0.F1_2;
import d0.m5_2;
import d0.t4_2;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import I9.StringResources;
import androidx.compose.runtime.ComposerImpl;
import H.e_2;
import theme.AppColors;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Keeps no state besides its two final fields, so it can be invoked repeatedly. Each invoke
 * re-reads the colors and the Typography.
 */
public final class SettingsItemContent implements Function2 {
    /**
     * Cases 0–18 each have their own branch. Anything else, such as 19 or -1, gets the default
     * text branch.
     */
    public final int variant;
    /**
     * In cases 0, 9–14 and 16 this only swaps the tint. In 3, 8, 15 and the default it swaps the
     * string id, and in 17 it swaps both string and color. Cases 1, 2, 4, 5, 6, 7 and 18 make a
     * different call for each value inside a keyed replace group.
     */
    public final boolean selected;

    /**
     * Parameters arrive as selected, then variant, the reverse of the field order. Swapping them
     * at a call site won't compile, since a boolean and an int don't convert.
     */
    public SettingsItemContent(boolean selected, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    /**
     * Every branch casts the Composer to ComposerImpl for getSkipping, skipToGroupEnd and consume,
     * so another Composer implementation fails with ClassCastException. changedArg must be a
     * Number, and each branch returns Unit.
     */
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each variant renders a different piece of content depending on the selected flag.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the changed value equal 2 and the composer
                // reports it is skipping; skipToGroupEnd then keeps the previous output. For
                // example, changed 6 gives 6 & 3 = 2 and may skip, while 3 or 0 always renders.
                // Every branch below repeats this exact test.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Only the tint follows selected: primaryText when selected, secondaryText
                    // otherwise. This call passes 6 as the last argument of a_2.U, where every
                    // other call site passes 0.
                    F1_2.a(a_2.U(2131231227, composer, 6), null, c_2.n(androidx.compose.ui.Modifier.Companion, 20), selected ? AppColors.primaryText() : AppColors.secondaryText(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The two looks use different helper calls and resource ids: a.a_2.k without a
                    // tint when selected, and F1_2.a tinted iconTint otherwise.
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each branch opens a replace group with its own literal key, so when
                        // selected flips, the composer drops the old branch's content instead of
                        // matching it against the new one. The keys must differ between the two
                        // branches, and every startReplaceGroup needs its endReplaceGroup before
                        // the branch ends.
                        composerImpl.startReplaceGroup(1852355338);
                        a.a_2.k(a_2.U(2131231146, composerImpl, 0), null, c_2.n(companion, 24), null, null, 0.0f, null, composerImpl, 432, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1852614963);
                        F1_2.a(a_2.U(2131231145, composerImpl, 0), null, c_2.n(companion, 24), AppColors.iconTint(), composerImpl, 432, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 1 apart from the group keys; case 5 is the same again.
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1992535504);
                        a.a_2.k(a_2.U(2131231146, composerImpl, 0), null, c_2.n(companion, 24), null, null, 0.0f, null, composerImpl, 432, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1992819061);
                        F1_2.a(a_2.U(2131231145, composerImpl, 0), null, c_2.n(companion, 24), AppColors.iconTint(), composerImpl, 432, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Only the string id follows selected. The color stays body and the style
                    // stays bodyMedium.
                    t4_2.b(StringResources.stringResource(composer, selected ? R.string.create_contact : 2132017188), null, AppColors.body(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) ((ComposerImpl) composer).consume(m5_2.a)).getBodyMedium(), composer, 0, 3120, 55290);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The two looks differ in string, weight and style: Medium weight with
                    // titleMedium when selected, SemiBold with labelLarge otherwise. Both use the
                    // body color.
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1598544706);
                        t4_2.b(StringResources.stringResource(composerImpl, 2132017226), null, AppColors.body(), 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(m5_2.a)).getTitleMedium(), composerImpl, 196608, 0, 65498);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1598894789);
                        t4_2.b(StringResources.stringResource(composerImpl, 2132018333), null, AppColors.body(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(m5_2.a)).getLabelLarge(), composerImpl, 196608, 0, 65498);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-567512104);
                        a.a_2.k(a_2.U(2131231146, composerImpl, 0), null, c_2.n(companion, 24), null, null, 0.0f, null, composerImpl, 432, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-567180683);
                        F1_2.a(a_2.U(2131231145, composerImpl, 0), null, c_2.n(companion, 24), AppColors.iconTint(), composerImpl, 432, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // When selected, it passes feedback_prompt_icon tinted primaryText. Otherwise
                    // it calls e_2.b with the same c_2.n(companion, 20) value, so both branches
                    // receive an identical value built from Modifier.Companion.
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1803787459);
                        F1_2.a(a_2.U(R.drawable.feedback_prompt_icon, composerImpl, 0), null, c_2.n(companion, 20), AppColors.primaryText(), composerImpl, 432, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1804199511);
                        e_2.b(composerImpl, c_2.n(companion, 20));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Both looks pass literal English strings as the second argument, where case 9
                    // uses a string resource. They pass null where other calls here pass a value
                    // built from Modifier.Companion. Selected is tinted brand, unselected
                    // iconTint.
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(2093430742);
                        F1_2.a(a_2.U(2131231206, composerImpl, 0), "Open contacts picker", null, AppColors.brand(), composerImpl, 48, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(2093787986);
                        F1_2.a(a_2.U(R.drawable.ic_clear, composerImpl, 0), "Clear number", null, AppColors.iconTint(), composerImpl, 48, 4);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Accent color, Normal weight and bodyMedium are used regardless of selected;
                    // only the string id switches. Case 15 is identical.
                    t4_2.b(StringResources.stringResource(composer, selected ? R.string.chat_compose_caption : 2132018400), null, AppColors.accent(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(m5_2.a)).getBodyMedium(), composer, 196608, 0, 65498);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The second argument comes from a string resource, and the tint switches
                    // between iconTint and iconTintMuted. Case 13 is identical.
                    F1_2.a(a_2.U(2131231226, composer, 0), StringResources.stringResource(composer, 2132018362), c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 384, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Passes the literal "Schedule a message" as the second argument. Case 14 is
                    // identical.
                    F1_2.a(a_2.U(R.drawable.ic_schedule, composer, 0), "Schedule a message", c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Passes null as the second argument. Cases 12 and 16 are identical.
                    F1_2.a(a_2.U(2131231091, composer, 0), null, c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F1_2.a(a_2.U(2131231091, composer, 0), null, c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Repeats case 9 exactly.
                    F1_2.a(a_2.U(2131231226, composer, 0), StringResources.stringResource(composer, 2132018362), c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 384, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F1_2.a(a_2.U(R.drawable.ic_schedule, composer, 0), "Schedule a message", c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Repeats case 8 exactly.
                    t4_2.b(StringResources.stringResource(composer, selected ? R.string.chat_compose_caption : 2132018400), null, AppColors.accent(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(m5_2.a)).getBodyMedium(), composer, 196608, 0, 65498);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F1_2.a(a_2.U(2131231091, composer, 0), null, c_2.n(androidx.compose.ui.Modifier.Companion, 28), selected ? AppColors.iconTint() : AppColors.iconTintMuted(), composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Here both the string and the color follow selected: error color when
                    // selected, body otherwise.
                    t4_2.b(StringResources.stringResource(composer, selected ? 2132017372 : 2132017391), null, selected ? AppColors.error() : AppColors.body(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) ((ComposerImpl) composer).consume(m5_2.a)).getBodyMedium(), composer, 0, 3120, 55290);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    if (selected) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1947707255);
                        // Same body as case 6 apart from the group keys.
                        F1_2.a(a_2.U(R.drawable.feedback_prompt_icon, composerImpl, 0), null, c_2.n(companion, 20), AppColors.primaryText(), composerImpl, 432, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1948092151);
                        e_2.b(composerImpl, c_2.n(companion, 20));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Uses Bold weight and titleMedium, plus a TextUnit of 0.1 sp from
                    // TextUnitKt.getSp in the slot the other text calls fill with 0L. Only the
                    // string id depends on selected.
                    t4_2.b(StringResources.stringResource(composer, selected ? 2132017384 : 2132017344), null, AppColors.body(), 0L, null, FontWeight.Companion.getBold(), null, TextUnitKt.getSp(0.1d), null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(m5_2.a)).getTitleMedium(), composer, 12779520, 0, 65370);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
