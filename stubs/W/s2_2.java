// Library-name holder: stands for Jetpack Compose material's ProgressIndicatorKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member with the caller's changed and default flags.
package W;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class s2_2 {
    private s2_2() {}

    private static final MethodHandle CIRCULAR = Mangled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap) */
    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Mangled.call(CIRCULAR, modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }
}
