/*
 * Lets Java callers draw RephraseSheet by passing every argument, the composer and the change
 * flags straight through, unchanged and in the same order.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import app.cta.CtaListener;
import app.cta.CtaTone;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** The rephrase sheet (RephraseSheet.kt) with the caller's composer and flags, as app.calling.live.ScreenLambda kind 2 draws it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RephraseSheets {
    // The private constructor keeps this holder from being instantiated.
    private RephraseSheets() {}

    public static void RephraseSheet(boolean isLoading, List<CtaTone> tones, CtaTone selectedTone, CtaListener uiState,
            StateFlow status, Function1 onEvent, Function0 onToggle, Function0 onFeedback, Function0 onDismiss,
            Function0 onApply, Composer composer, int changed) {
        // The flags go on untouched, so the sheet's own skipping reads the caller's values.
        RephraseSheetKt.RephraseSheet(isLoading, tones, selectedTone, uiState, status, onEvent, onToggle, onFeedback,
                onDismiss, onApply, composer, changed);
    }
}
