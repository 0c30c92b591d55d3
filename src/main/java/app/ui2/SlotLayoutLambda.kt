package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable body switched on kind: 0 stacks the optional top and bottom slots above the content,
 * any other value wraps the content in a padded Box.
 */
class SlotLayoutLambda(
    val topSlot: Function2<*, *, *>?,
    val bottomSlot: Function2<*, *, *>?,
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Column holding the optional top and bottom slots, followed by the content
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    // The node must be started before its properties are set and ended by p(true)
                    // after its children, or the group structure goes out of balance.
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setKeyHash = S0.i_2.j
                    // The key hash is written on first insert or when the stored value differs, so
                    // an unchanged node is not rewritten.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        S3.u_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)
                    var bottom: androidx.compose.runtime.internal.ComposableLambda? = null
                    val top: androidx.compose.runtime.internal.ComposableLambda?
                    if (topSlot == null) {
                        // Each branch opens a group with its own key, so a slot appearing or
                        // disappearing gets a separate group instead of reusing the other branch's
                        // state.
                        composerImpl.startReplaceGroup(-373537744)
                        composerImpl.endReplaceGroup()
                        top = null
                    } else {
                        composerImpl.startReplaceGroup(-373537743)
                        top = p0.b_2.c(620104160, SlotLambda(1, topSlot), composer)
                        composerImpl.endReplaceGroup()
                    }
                    // Unlike the top slot, this group is closed once below for both branches.
                    if (bottomSlot == null) {
                        composerImpl.startReplaceGroup(-373164163)
                    } else {
                        composerImpl.startReplaceGroup(-373164162)
                        bottom = p0.b_2.c(1965858367, SlotLambda(3, bottomSlot), composer)
                    }
                    composerImpl.endReplaceGroup()
                    // Both slots are passed even when null; the callee decides how to lay out a
                    // missing slot.
                    SlotLayouts.slots(top, bottom, composer, 6)
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                }
            }
            else -> {
                // Box padded at the start and end where a top or bottom slot is present
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    // Horizontal padding is applied only on the sides whose slot is present;
                    // otherwise that side gets 0.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                        with(H.I0_2.a) { base.weight(1.0f, true) },
                        if (topSlot != null) d0.O1_2.c else 0f,
                        0.0f,
                        if (bottomSlot != null) d0.O1_2.c else 0f,
                        0.0f,
                        10
                    )
                    val measurePolicy = H.t_2.e(t0.b_2.a, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setKeyHash = S0.i_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        S3.u_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                }
            }
        }
    }
}
