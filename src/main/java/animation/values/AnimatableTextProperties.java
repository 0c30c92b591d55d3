/*
 * Holds the animatable pieces of a text style in one immutable object: a keyframe list, a main
 * value and its factory, plus factories for base, color, size, tracking, stroke width and leading.
 * All fields are public and final, so callers read them directly after construction.
 */
package animation.values;

import render.AnimationDrawable;

public final class AnimatableTextProperties implements model.ContentModel {
    public final SingleValueFactory baseFactory;
    public final AnimatableValueFactory colorFactory;
    public final KeyframeList keyframes;
    public final SingleValueFactory leadingFactory;
    public final SingleValueFactory sizeFactory;
    public final SingleValueFactory strokeWidthFactory;
    public final SingleValueFactory trackingFactory;
    public final AnimatableValue value;
    public final AnimatableValueFactory valueFactory;

    /**
     * Arguments are matched by position, and the field order differs from the parameter order: the
     * fourth argument becomes baseFactory, the fifth colorFactory, then size, tracking, stroke
     * width and leading in that order. Swapping two arguments of the same type compiles silently.
     */
    public AnimatableTextProperties(KeyframeList keyframes, AnimatableValue animatableValue, AnimatableValueFactory animatableValueFactory, SingleValueFactory singleValueFactory, AnimatableValueFactory animatableValueFactory2, SingleValueFactory singleValueFactory2, SingleValueFactory singleValueFactory3, SingleValueFactory singleValueFactory4, SingleValueFactory singleValueFactory5) {
        this.keyframes = keyframes;
        this.value = animatableValue;
        this.valueFactory = animatableValueFactory;
        this.baseFactory = singleValueFactory;
        this.colorFactory = animatableValueFactory2;
        this.sizeFactory = singleValueFactory2;
        this.trackingFactory = singleValueFactory3;
        this.strokeWidthFactory = singleValueFactory4;
        this.leadingFactory = singleValueFactory5;
    }

    @Override
    public final content.ViewContext createContent(AnimationDrawable drawable, layers.ViewContext layer) {
        return null;
    }
}
