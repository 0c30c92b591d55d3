// Library-name holder: stands for Jetpack Compose foundation-layout's
// WindowInsetsPadding_androidKt (androidx.compose.foundation.layout, 1.7.6). Hands on to the real
// library member.
package H;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class E_2 {
    private E_2() {}

    /** Modifier.imePadding() */
    public static Modifier a(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
