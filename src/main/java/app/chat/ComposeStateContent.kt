/*
 * Draws the status line for one NudgeState inside animated content: for NudgeLoading a row holding
 * an s2_2.a indicator in AppColors.progressIndicator beside the spark_replying string, for Nudge
 * its message, and for any other state nothing. Both text paths use AppColors.statusText, the same
 * font weight and the l_2 style from the p4_2 value read with q4_2.b, so the loading label and the
 * message look alike.
 */
package app.chat

import W.o4_2
import W.p4_2
import W.q4_2
import W.s2_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import theme.AppColors
import libnames.*

/**
 * Content of the animated status line: a progress row with a label while loading,
 * the nudge message, or nothing for other states.
 */
internal object ComposeStateContent : Function4<AnimatedContentScope, NudgeState, Composer, Int, Unit> {
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        uiState: NudgeState,
        composer: Composer,
        changed: Int
    ) {
        // Each branch calls X with its own constant and ends with p(false); a change to any branch
        // has to keep that pairing.
        if (uiState is NudgeLoading) {
            val composerImpl = composer as h0.p_2
            composerImpl.X(1486633764)
            val arrangement = H.m_2.g(8f)
            val companion: Modifier = Modifier
            val modifier: Modifier = c_2.e(companion, 1.0f)
            val rowMeasurePolicy = H.E0_2.b(arrangement, t0.b_2.j, composerImpl, 6)
            val compositeKeyHash: Int = composerImpl.P
            val compositionLocalMap = composerImpl.m()
            val materializedModifier: Modifier = t0.a_2.d(composerImpl, modifier)
            val nodeFactory = S0.i_2.b
            composerImpl.b0()
            // When O is true l receives the node factory, otherwise k0 runs; the measure policy,
            // local map and modifier are then passed to h0.d_2.Z together with three S0.i_2
            // fields.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            h0.d_2.Z(S0.i_2.g, composerImpl, rowMeasurePolicy)
            h0.d_2.Z(S0.i_2.f, composerImpl, compositionLocalMap)
            val setCompositeKeyHash = S0.i_2.j
            // The hash step through S3.u_2.t runs only when O is true or M() differs from the hash
            // P read above.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.d_2.Z(S0.i_2.d, composerImpl, materializedModifier)
            val indicatorColor: Long = AppColors.progressIndicator.value.toLong()
            s2_2.a(c_2.n(companion, 14f), indicatorColor, 2f, 0L, 0, composerImpl, 390, 24)
            val label: String = I9.b_2.r0(composerImpl, R.string.spark_replying)
            val textStyle = (composerImpl.k(q4_2.b) as p4_2).l_2
            val fontWeight = g1.y_2.c
            o4_2.b(
                label, null, AppColors.statusText.value.toLong(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 196608, 0, 65498
            )
            // The loading branch needs two closing calls: p(true) after the row's children, then
            // p(false) to match the X above.
            composerImpl.p(true)
            composerImpl.p(false)
        } else if (uiState is Nudge) {
            val composerImpl = composer as h0.p_2
            composerImpl.X(1487614077)
            val textStyle = (composerImpl.k(q4_2.b) as p4_2).l_2
            val fontWeight = g1.y_2.c
            val textColor: Long = AppColors.statusText.value.toLong()
            o4_2.b(
                uiState.message, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 196608, 0, 65498
            )
            composerImpl.p(false)
        } else {
            val composerImpl = composer as h0.p_2
            composerImpl.X(-1891663405)
            composerImpl.p(false)
        }
    }
}
