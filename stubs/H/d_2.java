// Library-name holder: stands for Jetpack Compose foundation-layout's WindowInsetsHolder.Companion
// (androidx.compose.foundation.layout, 1.7.6). Hands on to the real library member.
package H;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {}

    /** WindowInsetsHolder.current() */
    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
