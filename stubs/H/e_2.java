// Library-name holder: stands for Jetpack Compose foundation-layout's SpacerKt
// (androidx.compose.foundation.layout, 1.7.6). Hands on to the real library member.
package H;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {}

    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
