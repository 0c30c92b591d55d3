/*
 * Composable bodies chosen by mode, exposed as nine shared instances numbered 0 to 8 and wrapped
 * by the holders in RephraseLambdas and FooterLambdas. invoke takes a Composer and an integer of
 * change flags. Each mode first checks whether it may skip, then either skips to the end of its
 * group or emits its content. Mode 0 lays out a whole rephrase sheet with sample data, modes 1, 2,
 * 5, 6 and 8 emit text, and modes 3, 4 and 7 emit icons.
 */
package app.cta;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.Composer;

import com.obvezo.justcall.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.chat.ui.RephraseSheetKt;
import androidx.compose.runtime.ComposerImpl;
import app.contacts.ContactFormLambda;
import d0.F1_2;
import d0.t4_2;
import androidx.compose.material3.Typography;
import d0.m5_2;
import I9.StringResources;
import androidx.compose.ui.text.font.FontWeight;
import theme.AppColors;
import app.ui.compose.ConstantSupplier;
import kotlin.collections.CollectionsKt;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public static final ScreenLambda PANEL = new ScreenLambda(0);
    public static final ScreenLambda TITLE = new ScreenLambda(1);
    public static final ScreenLambda BODY = new ScreenLambda(2);
    public static final ScreenLambda ICON = new ScreenLambda(3);
    public static final ScreenLambda SMALL_ICON = new ScreenLambda(4);
    public static final ScreenLambda FOOTER = new ScreenLambda(5);
    public static final ScreenLambda INFO = new ScreenLambda(6);
    public static final ScreenLambda BUTTON = new ScreenLambda(7);
    public static final ScreenLambda FOOTER_BUTTON = new ScreenLambda(8);
    /**
     * Only the constructor sets mode. Any value outside 0 to 7 runs the default branch, and the
     * FOOTER_BUTTON instance, mode 8, relies on that.
     */
    public final int mode;

    public ScreenLambda(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. Flags of 6 give 6 & 3 = 2 and may skip, while flags
                // of 0, 1 or 3 always emit. Every mode repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Panel filled with sample data and remembered callbacks.
                    List entries = CollectionsKt.toList(CtaTone.getEntries());
                    CtaTone tone = CtaTone.CONFIDENT;
                    Generated generated = new Generated("Lorem Ipsum");
                    MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
                    ComposerImpl runtime = (ComposerImpl) composer2;
                    // The five callbacks are remembered inside one replace group keyed -99465651,
                    // and this start must be matched by the endReplaceGroup call below.
                    runtime.startReplaceGroup(-99465651);
                    Object selectHandler = runtime.rememberedValue();
                    Object empty = h0.l.a;
                    // A handler is built only when the slot holds the composer's empty sentinel,
                    // so later recompositions reuse the first instance instead of making a new one
                    // each time.
                    if (selectHandler == empty) {
                        selectHandler = new ContactFormLambda(24);
                        runtime.updateRememberedValue(selectHandler);
                    }
                    Function1 onSelect = (Function1) selectHandler;
                    // The next three slots are read through h, each with its own key, and checked
                    // against the same sentinel. All four Function0 handlers are separate
                    // ConstantSupplier(0) instances.
                    Object copyHandler = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-99464243, runtime, false);
                    if (copyHandler == empty) {
                        copyHandler = new ConstantSupplier(0);
                        runtime.updateRememberedValue(copyHandler);
                    }
                    Function0 onCopy = (Function0) copyHandler;
                    Object dismissHandler = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-99462995, runtime, false);
                    if (dismissHandler == empty) {
                        dismissHandler = new ConstantSupplier(0);
                        runtime.updateRememberedValue(dismissHandler);
                    }
                    Function0 onDismiss = (Function0) dismissHandler;
                    Object retryHandler = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-99462035, runtime, false);
                    if (retryHandler == empty) {
                        retryHandler = new ConstantSupplier(0);
                        runtime.updateRememberedValue(retryHandler);
                    }
                    Function0 onRetry = (Function0) retryHandler;
                    Object closeHandler = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-99461043, runtime, false);
                    if (closeHandler == empty) {
                        closeHandler = new ConstantSupplier(0);
                        runtime.updateRememberedValue(closeHandler);
                    }
                    Function0 onClose = (Function0) closeHandler;
                    runtime.endReplaceGroup();
                    // The first argument is fixed at false, and the flags are fixed at 920322438
                    // rather than taken from this call's flags.
                    RephraseSheetKt.RephraseSheet(false, entries, tone, generated, stateFlow, onSelect, onCopy, onDismiss, onRetry, onClose, runtime, 920322438);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Mode 1 shows the rephrase title string in the app text color, with the
                    // bodyLarge style read from the current Typography.
                    t4_2.b(StringResources.stringResource(composer3, R.string.rephrase_title), null, AppColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer3).consume(m5_2.a)).getBodyLarge(), composer3, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Mode 2 shows the tone-check string at normal font weight in labelLarge. Mode
                    // 6 makes the same call apart from the string.
                    t4_2.b(StringResources.stringResource(composer4, R.string.rephrase_tone_check), null, AppColors.textColor(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer4).consume(m5_2.a)).getLabelLarge(), composer4, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Mode 3 draws the status drawable, with Modifier and 16 passed through k, in
                    // the icon tint color. Mode 7 makes exactly the same call, so the two
                    // instances render alike.
                    F1_2.a(I8.a_2.U(R.drawable.ic_status, composer5, 0), null, a_2.k(androidx.compose.ui.Modifier.Companion, 16), AppColors.iconTint(), composer5, 432, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Mode 4 draws the rephrase icon with 24 instead of 16, passes 0L where the
                    // other icon modes pass the tint, and passes 8 instead of 0 as the last
                    // argument.
                    F1_2.a(I8.a_2.U(R.drawable.rephrase_icon, composer6, 0), null, a_2.k(androidx.compose.ui.Modifier.Companion, 24), 0L, composer6, 432, 8);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Mode 5 shows the tone-check description in bodySmall. Unlike the other text
                    // modes, it passes 2 and 1 among the trailing integer arguments.
                    t4_2.b(StringResources.stringResource(composer7, R.string.rephrase_tone_check_description), null, AppColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) ((ComposerImpl) composer7).consume(m5_2.a)).getBodySmall(), composer7, 0, 3120, 55290);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // This string comes from a numeric resource id rather than an R.string name.
                    String stringResource = StringResources.stringResource(composer8, 2132017501);
                    t4_2.b(stringResource, null, AppColors.textColor(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer8).consume(m5_2.a)).getLabelLarge(), composer8, 196608, 0, 65498);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    F1_2.a(I8.a_2.U(R.drawable.ic_status, composer9, 0), null, a_2.k(androidx.compose.ui.Modifier.Companion, 16), AppColors.iconTint(), composer9, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer10).getSkipping()) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // The default branch, reached by FOOTER_BUTTON, shows the tone-check-off
                    // confirmation in the secondary text color. It passes null where every other
                    // text mode passes a style.
                    t4_2.b(StringResources.stringResource(composer10, R.string.rephrase_tone_check_off_confirm), null, AppColors.secondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
