// Library-name holder: stands for Jetpack Compose animation-core's TransitionKt
// (androidx.compose.animation.core, 1.7.6). Each member hands on to the real library member.
package y;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class C0_2 {
    private C0_2() {}

    /** updateTransition(targetState, label) */
    public static Transition d(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /** The animation that Transition.animateValue creates, without a label */
    public static State b(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec,
            TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, converter,
                "ValueAnimation", composer, changed);
    }
}
