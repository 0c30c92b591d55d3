// Library-name holder: scrolling.DecaySpecs, a made-up name of Jetpack Compose animation's
// rememberSplineBasedDecay (androidx.compose.animation, 1.7.6), with the caller's composer.
package scrolling;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

public final class DecaySpecs {
    private DecaySpecs() {}

    public static DecayAnimationSpec<Float> rememberDecay(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
