/*
 * Animates a point by keeping separate x and y factories and combining their animations.
 */
package animation.values;

import java.util.List;

import keyframes.SplitDimensionAnimation;

public final class SplitDimensionValue implements AnimatableValue {
    public final SingleValueFactory xValue;
    public final SingleValueFactory yValue;

    public SplitDimensionValue(SingleValueFactory singleValueFactory, SingleValueFactory singleValueFactory2) {
        this.xValue = singleValueFactory;
        this.yValue = singleValueFactory2;
    }

    @Override
    public final keyframes.ContentLoadingState create() {
        // The casts hold because SingleValueFactory.create always returns a ContentState.
        return new SplitDimensionAnimation((keyframes.ContentState) this.xValue.create(), (keyframes.ContentState) this.yValue.create());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes exist only per axis, so there is no combined list to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // A single moving axis makes the whole point non-static.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
