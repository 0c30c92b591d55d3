// Library-name holder: stands for Jetpack Compose animation-core's AnimationSpecKt
// (androidx.compose.animation.core, 1.7.6). Hands on to the real library member.
package y;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class e_2 {
    private e_2() {}

    private static final MethodHandle TWEEN = Mangled.find(AnimationSpecKt.class, "tween$default", int.class, int.class,
            Easing.class, int.class, Object.class);

    /** tween(durationMillis, delayMillis, easing) with defaults */
    public static TweenSpec t(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return (TweenSpec) Mangled.call(TWEEN, durationMillis, delayMillis, easing, defaults, null);
    }
}
