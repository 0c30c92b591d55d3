/*
 * Draws one voicemail row of a lazy list. invoke takes the item scope and index, reads the
 * VoicemailLog at that index from pagingItems, works out a display name and a selection flag, and
 * lays out a full-width column holding the card and a divider. The card is a CallCardContent
 * lambda built once per call. It is either drawn directly or, in selection mode, handed to
 * UntypedValueDecoder.AnimatedStateContainer with cached play and archive callbacks bound to this
 * log. The remaining constructor values pass through unchanged to those pieces.
 */
package app.calllog

import androidx.compose.runtime.Composer
import app.calling.CallLog
import app.calling.VoicemailLog
import app.calllog.ui.UntypedValueDecoder
import theme.PackedColors as AppColors
import d0.M2_2
import kotlin.jvm.functions.Function4
import libnames.*

class CallLogItem(
    val pagingItems: P3.c_2<VoicemailLog>,
    val selectedId: Long?,
    val isSelectionMode: Boolean,
    val isArchived: Boolean,
    val onPlay: (VoicemailLog) -> Unit,
    val onArchive: (VoicemailLog) -> Unit,
    val isHighlighted: Boolean,
    val isExpanded: Boolean,
    val rowWidth: Long,
    val rowHeight: Long,
    val onClick: (VoicemailLog) -> Unit,
    val onLongPress: Function0<Unit>,
    val onMenuAction: (CallLogAction) -> Unit,
    val onSwipe: (VoicemailLog) -> Unit,
    val onDismiss: (CallLog) -> Unit,
) : Function4<androidx.compose.foundation.lazy.a_2, Int, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The scope gets its own check only when the caller left mask 6 unset: bit 4 if composer.f
        // reports it changed, bit 2 if not. The index check below follows the same pattern with
        // bits 32 and 16.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as h0.p_2).f(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if ((composer as h0.p_2).d(index)) 32 else 16)
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The body is bypassed only when scope and index
        // both read as unchanged (2 and 16), bit 128 is set, bit 1 is clear and D() is true.
        // Example: changed 0 with nothing changed gives dirty 18, and 18 and 147 is 18, not 146,
        // so the body still runs.
        if ((dirty and 147) == 146 && (composer as h0.p_2).D()) {
            composer.R()
        } else {
            val log = pagingItems.b(index)
            // An index whose entry is null gets no row, and none of the column steps below are
            // started.
            if (log == null) return
            // A null selectedId selects no row.
            val isSelected = selectedId != null && selectedId == log.id
            // Missing name parts become empty strings before trimming. A first name alone loses
            // its trailing space, and no name at all gives " ", which trims to "" and so triggers
            // the number fallback below.
            val callerName = "${log.contactDetails?.firstName ?: ""} ${log.contactDetails?.lastName ?: ""}".trim()
            // Falls back to the log's formatted number, then to its number, when no contact name is known
            val displayName = callerName.ifBlank { log.formattedNumber }.ifBlank { log.number }
            // fillParentMaxWidth is only reachable inside the lazy item scope, hence the with
            // block.
            val itemModifier = with(lazyItemScope) { androidx.compose.ui.Modifier.fillParentMaxWidth() }
            val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
            val composerImpl = composer as h0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = t0.a_2.d(composer, itemModifier)
            val factory = S0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            h0.d_2.Z(S0.i_2.g, composer, columnPolicy)
            h0.d_2.Z(S0.i_2.f, composer, localMap)
            val setCompositeKeyHash = S0.i_2.j
            // The key hash is written only when inserting or when the stored value differs from
            // the current hash.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0.d_2.Z(S0.i_2.d, composer, materialized)
            // The card lambda is built before the branch, so both branches draw the same
            // CallCardContent and differ only in what wraps it.
            val content = p0.b_2.c(
                -347347787,
                CallCardContent(
                    displayName,
                    log,
                    isSelected,
                    isHighlighted,
                    isExpanded,
                    rowWidth,
                    rowHeight,
                    onClick,
                    onLongPress,
                    onMenuAction,
                    onSwipe,
                    onDismiss
                ),
                composer
            )
            if (isSelectionMode) {
                composerImpl.X(-1240152860)
                composerImpl.X(1068379876)
                val playCallback = onPlay
                // The play callback is rebuilt only when onPlay or log reports a change, or when
                // the stored value equals h0.l.a. Otherwise the earlier DelegateCallback is
                // reused.
                val playChanged = composerImpl.f(playCallback) or composerImpl.h(log)
                var rememberedPlay = composerImpl.M()
                if (playChanged || rememberedPlay == h0.l.a) {
                    rememberedPlay = DelegateCallback(playCallback, log, 0)
                    composerImpl.h0(rememberedPlay)
                }
                val playAction = rememberedPlay as Function0<Unit>
                composerImpl.p(false)
                composerImpl.X(1068382662)
                val archiveCallback = onArchive
                val archiveChanged = composerImpl.f(archiveCallback) or composerImpl.h(log)
                var rememberedArchive = composerImpl.M()
                if (archiveChanged || rememberedArchive == h0.l.a) {
                    // Cached the same way as play, but bound to onArchive. The two objects differ
                    // only in their callback and the trailing 0 or 1.
                    rememberedArchive = DelegateCallback(archiveCallback, log, 1)
                    composerImpl.h0(rememberedArchive)
                }
                val archiveAction = rememberedArchive as Function0<Unit>
                composerImpl.p(false)
                // The container receives isArchived, both bound actions and the card lambda to
                // draw.
                UntypedValueDecoder.AnimatedStateContainer(
                    isArchived,
                    playAction,
                    archiveAction,
                    content,
                    composer,
                    3072
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(-1239693316)
                // Outside selection mode (a user who may not archive) the card is drawn directly,
                // without the archive swipe row.
                content.invoke(composer, 6)
                composerImpl.p(false)
            }
            // The divider is drawn in AppColors.divider after the card in both branches, so every
            // row ends with one.
            M2_2.d(null, 0.0f, AppColors.divider, composer, 0, 3)
            composerImpl.p(true)
        }
    }
}
