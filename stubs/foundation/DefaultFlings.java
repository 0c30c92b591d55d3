// Library-name holder: foundation's DefaultFlingBehavior(decay, motionDurationScale)
// (androidx.compose.foundation.gestures, 1.7.6; internal to Kotlin, so foundation.DefaultFling hands on through here).
package foundation;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.MotionDurationScale;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DefaultFlings {
    private DefaultFlings() {}

    public static FlingBehavior create(DecayAnimationSpec decay, MotionDurationScale motionDurationScale) {
        return new DefaultFlingBehavior(decay, motionDurationScale);
    }
}
