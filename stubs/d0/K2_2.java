// Library-name holder: stands for Jetpack Compose material3's ProgressIndicatorKt (androidx.compose.material3,
// 1.3.1). Hands on to the real library member with the caller's changed and default flags.
package d0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class K2_2 {
    private K2_2() {}

    private static final MethodHandle CIRCULAR = Mangled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor) with its strokeCap at
     * the default (app/ui/compose/ScreenLambda2.kt kind 5).
     */
    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, Composer composer,
            int changed, int defaults) {
        Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, 0, composer, changed, defaults | 16);
    }
}
