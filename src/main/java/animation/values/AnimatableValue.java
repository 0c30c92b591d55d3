/*
 * Contract for values that can build an animation, expose keyframes and report whether they
 * change.
 */
package animation.values;

import java.util.List;

public interface AnimatableValue {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation create();

    List getKeyframes();

    boolean isStatic();
}
