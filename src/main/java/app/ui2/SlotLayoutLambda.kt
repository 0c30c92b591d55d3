/*
 * Composable body that emits one layout node and fills it. Kind 0 uses the H.B_2.a measure policy,
 * emits SlotLayouts.slots for the optional top and bottom slots, and then emits content. Any other
 * kind emits only content, in a box whose padding depends on which slots are non-null. Both kinds
 * use the same order of calls: b0, then l(factory) or k0, then the measure policy, local map, key
 * hash and modifier set through h0.d_2.Z and S3.u_2.t, then the children, then p(true). That order
 * is shared by both kinds and has to be kept intact.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.*

class SlotLayoutLambda(
    val topSlot: Function2<*, *, *>?,
    val bottomSlot: Function2<*, *, *>?,
    val content: p0.a_2,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Column holding the optional top and bottom slots, followed by the content
                if ((changed and 3) == 2 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val modifier = t0.o_2.a
                    val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                    val composerImpl = composer as h0.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized: Modifier = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    composerImpl.b0()
                    // Exactly one of l(factory) and k0 runs, chosen by O.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setKeyHash = S0.i_2.j
                    // S3.u_2.t runs when O is true or when the value read by M() differs from the
                    // hash taken from P.
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        S3.u_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)
                    // bottom starts as null, so it stays null when bottomSlot is absent, while top
                    // is assigned in both branches.
                    var bottom: p0.a_2? = null
                    val top: p0.a_2?
                    if (topSlot == null) {
                        // The null and non-null branches pass keys that differ by one, so the two
                        // shapes never share a key, and each X here is closed by its own p(false).
                        composerImpl.X(-373537744)
                        composerImpl.p(false)
                        top = null
                    } else {
                        composerImpl.X(-373537743)
                        // The top slot is wrapped in SlotLambda kind 1 and the bottom slot in kind
                        // 3.
                        top = p0.b_2.c(620104160, SlotLambda(1, topSlot), composer)
                        composerImpl.p(false)
                    }
                    if (bottomSlot == null) {
                        composerImpl.X(-373164163)
                    } else {
                        composerImpl.X(-373164162)
                        bottom = p0.b_2.c(1965858367, SlotLambda(3, bottomSlot), composer)
                    }
                    // This single p(false) closes whichever of the two bottom-slot X calls ran.
                    composerImpl.p(false)
                    // Either argument may be null; content is emitted after the slots with changed
                    // 0.
                    SlotLayouts.slots(top, bottom, composer, 6)
                    content.invoke(composer, 0)
                    // p(true) closes the node opened by b0 once its children are emitted.
                    composerImpl.p(true)
                }
            }
            else -> {
                // Box padded at the start and end where a top or bottom slot is present
                if ((changed and 3) == 2 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val base = t0.o_2.a
                    // The second padding argument is d0.O1_2.c only when topSlot is non-null, and
                    // the fourth only when bottomSlot is non-null. With only a top slot, for
                    // example, the values are d0.O1_2.c, 0, 0 and 0.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                        H.I0_2.a.a(base, 1.0f, true),
                        if (topSlot != null) d0.O1_2.c else 0f,
                        0.0f,
                        if (bottomSlot != null) d0.O1_2.c else 0f,
                        0.0f,
                        10
                    )
                    val measurePolicy = H.t_2.e(t0.b_2.a, false)
                    val composerImpl = composer as h0.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized: Modifier = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setKeyHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        S3.u_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)
                    // In this kind, topSlot and bottomSlot only change the padding and are never
                    // invoked.
                    content.invoke(composer, 0)
                    composerImpl.p(true)
                }
            }
        }
    }
}
