/*
 * Reacts only to an animation finishing, by calling q on the adapter's delegate as a TaggedHolder;
 * start, repeat and cancel callbacks do nothing, though Android still delivers onAnimationEnd
 * after a cancel.
 */
package app.ui.main;

import android.animation.Animator;

import app.media.captions.MultiTypeAdapter;

import io.sentry.TaggedHolder;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final MultiTypeAdapter adapter;

    public AnimatorEndListener(MultiTypeAdapter multiTypeAdapter) {
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((TaggedHolder) this.adapter.delegate).q();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
