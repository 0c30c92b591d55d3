// Library-name holder: Jetpack Compose animation-core's animateDpAsState (androidx.compose.animation.core,
// 1.7.6), label and finished listener left at their defaults. Hands on to the real library member
// (through its JVM name, see libnames.Mangled).
package y;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class h_2 {
    private h_2() {}

    private static final MethodHandle ANIMATE = Mangled.find(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
            float.class, AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);

    /** animateDpAsState(targetValue (dp), animationSpec) */
    public static State a(float targetValue, AnimationSpec animationSpec, Composer composer, int changed) {
        return (State) Mangled.call(ANIMATE, targetValue, animationSpec, null, null, composer, changed, 12);
    }
}
