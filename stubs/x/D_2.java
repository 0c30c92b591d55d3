// Library-name holder: stands for Jetpack Compose animation's EnterExitTransitionKt
// (androidx.compose.animation, 1.7.6). Each member hands on to the real library member; the
// `defaults` bits are those of the library's own default arguments.
package x;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class D_2 {
    private D_2() {}

    private static MethodHandle withDefaults(String name, Class<?>... params) {
        Class<?>[] all = java.util.Arrays.copyOf(params, params.length + 2);
        all[params.length] = int.class;
        all[params.length + 1] = Object.class;
        return Mangled.find(EnterExitTransitionKt.class, name + "$default", all);
    }

    private static final MethodHandle FADE_IN = withDefaults("fadeIn", FiniteAnimationSpec.class, float.class);
    private static final MethodHandle FADE_OUT = withDefaults("fadeOut", FiniteAnimationSpec.class, float.class);
    private static final MethodHandle SCALE_IN = withDefaults("scaleIn-L8ZKh-E", FiniteAnimationSpec.class, float.class,
            long.class);
    private static final MethodHandle SCALE_OUT = withDefaults("scaleOut-L8ZKh-E", FiniteAnimationSpec.class,
            float.class, long.class);
    private static final MethodHandle SLIDE_IN_HORIZONTALLY = withDefaults("slideInHorizontally",
            FiniteAnimationSpec.class, Function1.class);
    private static final MethodHandle SLIDE_IN_VERTICALLY = withDefaults("slideInVertically",
            FiniteAnimationSpec.class, Function1.class);
    private static final MethodHandle SLIDE_OUT_VERTICALLY = withDefaults("slideOutVertically",
            FiniteAnimationSpec.class, Function1.class);
    private static final MethodHandle EXPAND_VERTICALLY = withDefaults("expandVertically", FiniteAnimationSpec.class,
            Alignment.Vertical.class, boolean.class, Function1.class);
    private static final MethodHandle SHRINK_VERTICALLY = withDefaults("shrinkVertically", FiniteAnimationSpec.class,
            Alignment.Vertical.class, boolean.class, Function1.class);

    /** fadeIn(animationSpec, initialAlpha) */
    public static EnterTransition e(FiniteAnimationSpec animationSpec, float initialAlpha, int defaults) {
        return (EnterTransition) Mangled.call(FADE_IN, animationSpec, initialAlpha, defaults, null);
    }

    /** fadeOut(animationSpec) */
    public static ExitTransition f(FiniteAnimationSpec animationSpec, int defaults) {
        // Bit 2 is always set, so targetAlpha always takes fadeOut's default of 0f, whereas the
        // library lets a caller choose it.
        return (ExitTransition) Mangled.call(FADE_OUT, animationSpec, 0f, defaults | 2, null);
    }

    /** scaleIn() */
    public static EnterTransition a() {
        return (EnterTransition) Mangled.call(SCALE_IN, null, 0f, 0L, 7, null);
    }

    /** scaleOut() */
    public static ExitTransition i() {
        return (ExitTransition) Mangled.call(SCALE_OUT, null, 0f, 0L, 7, null);
    }

    /** slideInHorizontally(initialOffsetX) */
    public static EnterTransition l(Function1 initialOffsetX) {
        return (EnterTransition) Mangled.call(SLIDE_IN_HORIZONTALLY, null, initialOffsetX, 1, null);
    }

    /** slideInVertically(initialOffsetY) */
    public static EnterTransition n(Function1 initialOffsetY, int defaults) {
        // Bit 1 is always set, here and in p, so the animation spec is always the library default,
        // whereas the library lets a caller pass one.
        return (EnterTransition) Mangled.call(SLIDE_IN_VERTICALLY, null, initialOffsetY, defaults | 1, null);
    }

    /** slideOutVertically(targetOffsetY) */
    public static ExitTransition p(Function1 targetOffsetY, int defaults) {
        return (ExitTransition) Mangled.call(SLIDE_OUT_VERTICALLY, null, targetOffsetY, defaults | 1, null);
    }

    /** expandVertically(expandFrom) */
    public static EnterTransition d(Alignment.Vertical expandFrom, int defaults) {
        // clip is always true here and in k, so unlike the library a caller cannot turn clipping
        // off.
        return (EnterTransition) Mangled.call(EXPAND_VERTICALLY, null, expandFrom, true, null, defaults, null);
    }

    /** shrinkVertically(shrinkTowards) */
    public static ExitTransition k(Alignment.Vertical shrinkTowards, int defaults) {
        return (ExitTransition) Mangled.call(SHRINK_VERTICALLY, null, shrinkTowards, true, null, defaults, null);
    }
}
