// Library-name holder: stands for Jetpack Compose foundation-layout's WindowInsetsPaddingKt
// (androidx.compose.foundation.layout, 1.7.6). Hands on to the real library member.
package H;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class T0_2 {
    private T0_2() {}

    /** Modifier.windowInsetsPadding(insets) */
    public static Modifier a(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
