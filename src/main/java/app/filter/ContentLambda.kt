/*
 * Draws one of three Compose pieces from a single Function3 object, chosen by the variant its
 * constructor fixes. Variant 0 draws a switch row through AuthUiUtils, variant 1 draws a button
 * only while flag is false, and variant 2 draws a padded row of 80-unit MMS thumbnails, each with
 * an optional remove button. Every branch keeps its callback objects in composer slots and builds
 * new ones only when their inputs change or the slot is still empty. Variant 2 builds its layout
 * nodes by hand, so its opening and closing calls must stay strictly nested.
 */
package app.filter

import H.E0_2
import H.t_2
import S3.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.IndexedAction
import app.auth.ui.AuthUiUtils
import app.callbacks.SelectionCallback
import app.content.ButtonContents
import app.image.PreviewImage
import app.calls2.ChipStyles
import d0.F1_2
import d0.M2_2
import d0.y_2
import h0.p_2
import messaging.mms.AudioType
import messaging.mms.ContactType
import messaging.mms.MessageType
import messaging.mms.VideoType
import app.inbox.MmsItem
import libnames.*

/**
 * Composable content shared by the bottom sheet, the top bar action and the attachment row;
 * [variant] selects which one is drawn.
 */
class ContentLambda : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    // Only the constructors set this, to 0, 1 or 2, and invoke's else branch handles 2.
    val variant: Int
    // Holds a different type per variant: the dismiss lambda for 0, the MutableState for 1 and the
    // List of MmsItem for 2. Invoke casts it back to that type, so a wrong type fails with
    // ClassCastException at draw time.
    val extra: Any?
    val flag: Boolean
    // Forwarded to SelectionCallback in variant 0, to ClickCallback in variant 1 and to each
    // IndexedAction in variant 2.
    val callback: (Any?) -> Any?

    constructor(extra: List<MmsItem>, flag: Boolean, callback: (Any?) -> Any?) {
        this.variant = 2
        this.extra = extra
        this.flag = flag
        this.callback = callback
    }

    // Variant 0: extra is a no-argument dismiss function, passed straight to switchRow and also
    // wrapped with callback in SelectionCallback.
    constructor(flag: Boolean, extra: () -> Unit, callback: (Any?) -> Any?) {
        this.variant = 0
        this.flag = flag
        this.extra = extra
        this.callback = callback
    }

    // Variant 1: the function arrives as rendered but is stored in callback, and the state goes
    // into extra.
    constructor(flag: Boolean, rendered: (Any?) -> Any?, extra: MutableState<*>) {
        this.variant = 1
        this.flag = flag
        this.callback = rendered
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Marker compared by identity with M() results, so an unfilled slot can be told apart from
        // a stored value.
        val empty = h0.l.a
        val composer = composerArg as Composer
        when (variant) {
            0 -> {
                // When changed masked with 0x11 equals 16 and D() is true, R() runs and nothing is
                // drawn. For example, changed 0x12 masks to 0x10 = 16 and may return early, while
                // 0x11 never does.
                val changed = (changedArg as Number).toInt()
                val composerImpl = composer as p_2
                if ((changed and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.R()
                    return Unit
                }
                composerImpl.X(1176692876)
                val onDismiss = extra as () -> Unit
                // Kotlin's `or` does not short-circuit, so both f() calls run on every pass.
                val keysChanged = composerImpl.f(onDismiss) or composerImpl.f(callback)
                var onSelect = composerImpl.M()
                // A new SelectionCallback is built and handed to h0() only when a key check
                // reports a change or the slot is empty. Otherwise the object from M() is reused.
                if (keysChanged || onSelect === empty) {
                    onSelect = SelectionCallback(onDismiss, callback)
                    composerImpl.h0(onSelect)
                }
                // Closes the group opened by X(1176692876).
                composerImpl.p(false)
                AuthUiUtils.switchRow(0, composerImpl, onDismiss, onSelect as (Any?) -> Any?, flag)
            }
            1 -> {
                val changed = (changedArg as Number).toInt()
                val composerImpl = composer as p_2
                if ((changed and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.R()
                    return Unit
                }
                // When flag is true this variant emits nothing after the early-return check.
                if (!flag) {
                    composerImpl.X(-1175009835)
                    val callbackChanged = composerImpl.f(callback)
                    var onClick = composerImpl.M()
                    if (callbackChanged || onClick === empty) {
                        // ClickCallback receives the tag 3 together with the MutableState from
                        // extra and the callback.
                        onClick = ClickCallback(3, extra as MutableState<*>, callback)
                        composerImpl.h0(onClick)
                    }
                    composerImpl.p(false)
                    M2_2.j(
                        onClick as () -> Unit, null, false, P.h_2.c(4),
                        y_2.d(ChipStyles.accent, 0L, 0L, 0L, composerImpl, 14),
                        null, null, null, null,
                        ButtonContents.buttonContent, composerImpl, 805306368, 486
                    )
                }
            }
            else -> {
                // Variant 2 never reads changedArg, so it has no early return and always rebuilds
                // the row.
                val composerImpl = composer as p_2
                val modifierCompanion = t0.o_2.a
                val padding = 16f
                // Padding values of 16 go to a_2.o, and the result is combined with b_2.W to give
                // the row's modifier.
                val rowModifier = android.support.v4.media.session.b_2.O(
                    androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding, 0.0f, padding, padding, 2),
                    android.support.v4.media.session.b_2.W(0, composer, 0, 1)
                )
                // The row's measure policy is built from 12f with t0.b_2.C and t0.b_2.j.
                val rowPolicy = E0_2.b(H.m_2.h(12f, t0.b_2.C), t0.b_2.j, composer, 6)

                // Row node holding the attachment thumbnails
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composer, rowModifier)
                val rowFactory = S0.i_2.b
                // Starts the row node: when O is set, l() gets the factory, otherwise k0() runs.
                // The outer and thumbnail boxes repeat this same start.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(rowFactory)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composer, rowPolicy)
                h0.d_2.Z(S0.i_2.f, composer, rowLocals)
                val rowSetHash = S0.i_2.j
                // u_2.t runs only when O is set or M() returns something other than the hash read
                // from P before the node started.
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    u_2.t(rowHash, composerImpl, rowHash, rowSetHash)
                }
                h0.d_2.Z(S0.i_2.d, composer, rowMaterialized)

                // Group around the whole loop, closed by p(false) just before the row node's
                // p(true).
                composerImpl.X(-1355642015)
                (extra as List<*>).forEachIndexed { index, element ->
                    val item = element as MmsItem
                    val topStart = t0.b_2.a

                    // Outer box: thumbnail plus optional remove button
                    val outerPolicy = t_2.e(topStart, false)
                    // Read before b0(), so the later check compares against this box's own
                    // starting value.
                    val outerHash = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = t0.a_2.d(composer, modifierCompanion)
                    // These setter keys are kept in locals so the thumbnail box below reuses them.
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = S0.i_2.g
                    h0.d_2.Z(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = S0.i_2.f
                    h0.d_2.Z(setLocals, composer, outerLocals)
                    val setCompositeHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != outerHash) {
                        u_2.t(outerHash, composerImpl, outerHash, setCompositeHash)
                    }
                    val setModifier = S0.i_2.d
                    h0.d_2.Z(setModifier, composer, outerModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    // Thumbnail box, clipped and bordered
                    val thumbnailSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 80f)
                    // One radius shapes both the clip and the border, so the two outlines match.
                    val cornerRadius = 5f
                    // Size 80 is clipped with P.h_2.c(5) and then given a 1-unit border in
                    // ChipStyles.outline.
                    val thumbnailModifier = K0.c_2.k(
                        i1.o_2.p(thumbnailSize, P.h_2.c(cornerRadius)),
                        1f,
                        ChipStyles.outline,
                        P.h_2.c(cornerRadius)
                    )
                    val thumbnailPolicy = t_2.e(topStart, false)
                    val thumbnailHash = composerImpl.P
                    val thumbnailLocals = composerImpl.m()
                    val thumbnailMaterialized = t0.a_2.d(composer, thumbnailModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(setMeasurePolicy, composer, thumbnailPolicy)
                    h0.d_2.Z(setLocals, composer, thumbnailLocals)
                    if (composerImpl.O || composerImpl.M() != thumbnailHash) {
                        u_2.t(thumbnailHash, composerImpl, thumbnailHash, setCompositeHash)
                    }
                    h0.d_2.Z(setModifier, composer, thumbnailMaterialized)

                    // Used only by the icon path. The MessageType path passes no crop value.
                    val crop = Q0.i_2.a
                    // MessageType items show their source through PreviewImage, and every other
                    // type shows a fixed drawable chosen below.
                    if (item.type is MessageType) {
                        composerImpl.X(-1093566802)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        PreviewImage.show(item.source, "MMS", fillMaxSize, composer, 1573296)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-1093180480)
                        val type = item.type
                        // AudioType, VideoType and ContactType each get their own drawable id, and
                        // any other type falls back to a fourth. For example, a VideoType item
                        // draws the second id through a.a_2.k.
                        val iconRes = when (type) {
                            is AudioType -> 2131231092
                            is VideoType -> 2131231245
                            is ContactType -> 2131231205
                            else -> 2131231132
                        }
                        a.a_2.k(
                            I8.a_2.U(iconRes, composer, 0), "MMS", androidx.compose.foundation.layout.c_2.c, null,
                            crop, 0.0f, null, composer, 25008, 104
                        )
                        composerImpl.p(false)
                    }
                    // Closes the thumbnail node opened at its b0(). The remove button is then
                    // added inside the outer box beside the thumbnail rather than inside it.
                    composerImpl.p(true)

                    // Remove button in the top end corner
                    composerImpl.X(358844362)
                    // A true flag hides every remove button.
                    if (!flag) {
                        val removeIcon = I8.a_2.U(2131231124, composer, 0)
                        val tint = ChipStyles.onAccent
                        // The modifier is padded by 4 and aligned to t0.b_2.c within the box, then
                        // sized 20. It is then passed through a_2.b with ChipStyles.accent and
                        // P.h_2.a, and finally padded by 6.
                        val removeModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.n(
                                    boxScope.a(
                                        androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4f),
                                        t0.b_2.c
                                    ),
                                    20f
                                ),
                                ChipStyles.accent,
                                P.h_2.a
                            ),
                            6f
                        )
                        composerImpl.X(358870670)
                        // The slot value is reused unless it is the empty marker, in which case
                        // a_2.c builds one from the composer.
                        var interactionSource = composerImpl.M()
                        if (interactionSource === empty) {
                            interactionSource = com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl)
                        }
                        composerImpl.p(false)
                        composerImpl.X(358875454)
                        // The action is keyed on both callback and this item's index, so a shifted
                        // list rebuilds it.
                        val removeChanged = composerImpl.f(callback) or composerImpl.d(index)
                        var onRemove = composerImpl.M()
                        if (removeChanged || onRemove === empty) {
                            // For example, the third thumbnail gets IndexedAction(2, 2, callback),
                            // so each remove button carries its own position.
                            onRemove = IndexedAction(index, 2, callback)
                            composerImpl.h0(onRemove)
                        }
                        composerImpl.p(false)
                        // The icon is tinted with onAccent, and its modifier is wrapped by a_2.f
                        // with interactionSource and onRemove.
                        F1_2.a(
                            removeIcon, null,
                            androidx.compose.foundation.a_2.f(
                                removeModifier, interactionSource as G.k_2, null, false, null,
                                onRemove as () -> Unit, 28
                            ),
                            tint, composer, 48, 0
                        )
                    }
                    // Closes the X(358844362) group, and the following p(true) closes the outer
                    // box node.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                // Closes the loop group and then the row node, in reverse order of opening.
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
        return Unit
    }
}
