// Library-name holder: stands for Jetpack Compose foundation's FocusableKt
// (androidx.compose.foundation, 1.7.6). Hands on to the real library member.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {}

    /** Modifier.focusable(enabled, interactionSource) */
    public static Modifier a(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }
}
