// Library-name holder: stands for Jetpack Compose animation's SingleValueAnimationKt
// (androidx.compose.animation, 1.7.6). Hands on to the real library member with the caller's
// changed and default flags.
package x;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class Q_2 {
    private Q_2() {}

    private static final MethodHandle ANIMATE_COLOR = Mangled.find(SingleValueAnimationKt.class,
            "animateColorAsState-KTwxG1Y", long.class, AnimationSpec.class, Function1.class, Composer.class,
            int.class, int.class);

    /** animateColorAsState(targetValue, animationSpec, finishedListener) */
    public static State a(long targetValue, AnimationSpec animationSpec, Function1 finishedListener, Composer composer,
            int changed, int defaults) {
        return (State) Mangled.call(ANIMATE_COLOR, targetValue, animationSpec, finishedListener, composer, changed,
                defaults);
    }
}
