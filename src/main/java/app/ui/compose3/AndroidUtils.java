package app.ui.compose3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rephrase screen's feedback sheet with its caller's composer and flags
 * (app.calling.live.ScreenLambda kind 2 draws it as OptionsSheet; FeedbackSheet.kt).
 */
@SuppressWarnings("rawtypes")
public final class AndroidUtils {
    private AndroidUtils() {}

    public static void OptionsSheet(Function0 onDismiss, Function1 onSubmit, Composer composer, int changed) {
        FeedbackSheetKt.FeedbackSheet(onDismiss, onSubmit, composer, changed);
    }
}
