// Library-name holder: stands for Jetpack Compose UI's IntSizeKt (androidx.compose.ui.unit, 1.7.6)
// and lottie-compose's LottieAnimationKt (com.airbnb.lottie.compose, 6.5.2). Hands on to the real
// library members.
package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSizeKt;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;

public final class k_2 {
    private k_2() {}

    /** IntSize(width, height), as its packed value */
    public static long i(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    /**
     * LottieAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations,
     * outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, renderMode, unused): the caller's
     * flags and defaults mask count 6.5.2's positions (4 clipSpec, 5 speed, 6 iterations, ...), so they go
     * on as they are; clipSpec and the arguments past renderMode take their defaults.
     */
    public static void h(LottieComposition composition, Modifier modifier, boolean isPlaying, boolean restartOnPlay,
            float speed, int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers,
            boolean enableMergePaths, RenderMode renderMode, Object unused, Composer composer, int changed,
            int changed1, int defaults) {
        LottieAnimationKt.LottieAnimation(composition, modifier, isPlaying, restartOnPlay, null, speed, iterations,
                outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, renderMode, false, false, null, null,
                null, false, false, null, false, null, composer, changed, changed1, 0, defaults | (1 << 4) | 0x1FF800);
    }
}
