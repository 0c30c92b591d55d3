package app.auth.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * AuthUiUtils.kt's pickers as the date and time sheet (app.calls2.ContentRenderer kind 2) calls them
 * from Kotlin with an explicit composer: (changed, composer, onClick, onPicked, enabled). The caller's
 * flags name enabled first and the two callbacks after it; they are handed on in the composables' own
 * order (onClick, onPicked, enabled).
 */
public final class AuthUiCalls {
    private AuthUiCalls() {}

    public static void datePickerField(int changed, Composer composer, Function0 onClick, Function1 onDatePicked,
            boolean enabled) {
        AuthUiUtils.datePickerField(onClick, onDatePicked, enabled, composer, reorder(changed));
    }

    public static void timePickerField(int changed, Composer composer, Function0 onClick, Function1 onTimePicked,
            boolean enabled) {
        AuthUiUtils.timePickerField(onClick, onTimePicked, enabled, composer, reorder(changed));
    }

    /** the flags of (enabled, onClick, onPicked) moved to (onClick, onPicked, enabled) */
    private static int reorder(int changed) {
        int enabled = (changed >> 1) & 7, onClick = (changed >> 4) & 7, onPicked = (changed >> 7) & 7;
        return (changed & 1) | (onClick << 1) | (onPicked << 4) | (enabled << 7);
    }
}
