/*
 * Renders a clickable banner row inside an animated-visibility slot. invoke unpacks the scope,
 * composer and change flags from its three untyped arguments, and builds a full-width modifier
 * with the queue banner background that runs onClick when tapped. It then emits one text whose
 * second sentence gets a separate style from the first. queueCount is written into the first
 * sentence and isConnected picks the second, and both are fixed at construction.
 */
package app.call

import theme.AppColors
import androidx.compose.runtime.Composer
import libnames.*

/**
 * Row content: "A caller (N) is waiting in queue." followed by "Tap to connect" or "Tap to view".
 */
class AnimatedCallerQueueContent(
    val onClick: () -> Unit,
    val isConnected: Boolean,
    val queueCount: Int
) : Function3<Any?, Any?, Any?, Any?> {
    // The arguments arrive untyped, so a call with anything other than an AnimatedVisibilityScope,
    // a Composer and a Number fails with ClassCastException at the first casts.
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val animatedVisibilityScope = o1 as androidx.compose.animation.AnimatedVisibilityScope
        val composer = o2 as Composer
        (o3 as Number).toInt()
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.e(t0.o_2.a, 1.0f),
            AppColors.queueBannerBackground.value.toLong(),
            A0.Y.a
        )
        val composerImpl = composer as h0.p_2
        composerImpl.X(673455112)
        val remembered = composerImpl.M()
        // The object returned by M() is reused unless it is the identical object h0.l.a, in which
        // case a new one is built from composerImpl; the cast to G.k_2 applies to whichever path
        // ran.
        val mutableInteractionSource = (if (remembered === h0.l.a) {
            com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl)
        } else {
            remembered
        }) as G.k_2
        composerImpl.p(false)
        val modifier2 = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.f(
                modifier,
                mutableInteractionSource,
                W.x2_2.b(0.0f, 7, 0L),
                false,
                null,
                onClick,
                28
            ),
            6f
        )
        val annotatedWith = b1.d_2()
        // With queueCount 3 this part reads "A caller (3) is waiting in queue."; a negative or
        // zero count is written as is.
        annotatedWith.c("A caller (" + queueCount + ") is waiting in queue.")
        val helper = annotatedWith.h(
            b1.F_2(
                0L,
                0L,
                g1.y_2.d,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                65531
            )
        )
        // The finally block makes the call to e with the value returned by h run even if c throws,
        // so every h here is matched by one e.
        try {
            annotatedWith.c(if (isConnected) "Tap to view" else "Tap to connect")
        } finally {
            annotatedWith.e(helper)
        }

        val text = annotatedWith.i()
        val typography = (composerImpl.k(W.q4_2.b) as W.p4_2).j
        W.o4_2.c(
            text,
            modifier2,
            AppColors.queueBannerText.value.toLong(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            n1.i_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            typography,
            composerImpl,
            0,
            0,
            130552
        )
        return Unit
    }
}
