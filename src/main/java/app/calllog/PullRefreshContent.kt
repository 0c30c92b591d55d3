/*
 * Chooses the body of the pull-refresh area from the refresh state that pagingItems reports. The
 * O3.I_2 state shows the loading content. O3.J_2 shows an empty state, a LoadingState or the list,
 * depending on item count, isSearching and isFiltered. O3.H_2 passes its Throwable to onRetry once
 * per new error and draws nothing, and any other state throws. The list is a VoicemailListContent
 * kept across recompositions and rebuilt when any value it was built from changes; isSearching,
 * isFiltered and listState only steer the choice or the list call.
 */
package app.calllog

import androidx.compose.runtime.Composer
import app.calling.CallLog
import app.calling.VoicemailLog
import app.components.CommonViews
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import libnames.*

class PullRefreshContent(
    val pagingItems: P3.c_2<VoicemailLog>,
    val isSearching: Boolean,
    val isFiltered: Boolean,
    val listState: I.D_2,
    val selectedId: Long?,
    val isEditable: Boolean,
    val isRefreshing: Boolean,
    val rowWidth: Long,
    val rowHeight: Long,
    val onClick: (VoicemailLog) -> Unit,
    val onRefresh: Function0<Unit>,
    val onPlay: (VoicemailLog) -> Unit,
    val onArchive: (VoicemailLog) -> Unit,
    val onDelete: (CallLog) -> Unit,
    val showEmpty: Boolean,
    val showError: Boolean,
    val onSelect: Function1<Long?, Unit>,
    val onAction: (CallLogAction) -> Unit,
    val onRetry: Function1<Throwable, Unit>,
) : Function3<H.x_2, Composer, Int, Unit> {

    override fun invoke(scope: H.x_2, composer: Composer, changed: Int) {
        // Only bits 1 and 16 of changed matter, since scope is never checked. With bit 16 set, bit
        // 1 clear and D() true the body is bypassed; for example, changed 16 gives 16 and 17 equal
        // to 16.
        if ((changed and 17) == 16 && (composer as h0.p_2).D()) {
            composer.R()
        } else {
            // The state is read here for the branch and read again in the error branch to get its
            // Throwable.
            val refreshState = pagingItems.d().a
            if (refreshState is O3.I_2) {
                val composerImpl = composer as h0.p_2
                composerImpl.X(107483349)
                p4.f_2.j(null, null, PullRefreshComposables.loadingContent, composerImpl, 384, 3)
                composerImpl.p(false)
            } else if (refreshState is O3.J_2) {
                val composerImpl = composer as h0.p_2
                composerImpl.X(108611191)
                // With zero items in the O3.J_2 state, one of the two messages below is shown; any
                // positive count goes straight to the list.
                if (pagingItems.c() == 0) {
                    composerImpl.X(108541596)
                    // The empty-state text appears only when neither search nor filter is active.
                    // With either one active, a LoadingState is shown instead of an empty message.
                    if (!isSearching && !isFiltered) {
                        composerImpl.X(108670773)
                        CommonViews.EmptyState(
                            R.drawable.ic_info_outline,
                            I9.b_2.r0(composerImpl, R.string.missed_call_logs_empty_title),
                            I9.b_2.r0(composerImpl, R.string.missed_call_logs_empty_description),
                            null,
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            120
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(108587631)
                        CommonViews.LoadingState(null, false, composerImpl, 0, 3)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.X(109148917)
                    val horizontalAlignment = t0.b_2.D
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    composerImpl.X(280622926)
                    // All fifteen values given to VoicemailListContent are checked here, so a
                    // change in any of them rebuilds it. A new constructor argument needs a
                    // matching check, or the cached list keeps the old value.
                    val invalid = composerImpl.h(pagingItems) or composerImpl.f(selectedId) or
                        composerImpl.g(isEditable) or composerImpl.g(isRefreshing) or
                        composerImpl.e(rowWidth) or composerImpl.e(rowHeight) or
                        composerImpl.f(onClick) or composerImpl.f(onRefresh) or composerImpl.f(onPlay) or
                        composerImpl.f(onArchive) or composerImpl.f(onDelete) or
                        composerImpl.g(showEmpty) or composerImpl.g(showError) or
                        composerImpl.f(onSelect) or composerImpl.f(onAction)
                    var rememberedContent = composerImpl.M()
                    if (invalid || rememberedContent == h0.l.a) {
                        rememberedContent = VoicemailListContent(
                            pagingItems,
                            selectedId,
                            showEmpty,
                            showError,
                            onSelect,
                            onAction,
                            isEditable,
                            isRefreshing,
                            rowWidth,
                            rowHeight,
                            onClick,
                            onRefresh,
                            onPlay,
                            onArchive,
                            onDelete
                        )
                        composerImpl.h0(rememberedContent)
                    }
                    val listContent = rememberedContent as Function1<Any?, Unit>
                    composerImpl.p(false)
                    // The list fills the available size, scrolls with listState, aligns its items
                    // by t0.b_2.D and takes them from the cached VoicemailListContent.
                    I8.a_2.h(
                        fillMaxSize,
                        listState,
                        null,
                        false,
                        null,
                        horizontalAlignment,
                        null,
                        false,
                        listContent,
                        composerImpl,
                        196614,
                        220
                    )
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                // Only O3.I_2, O3.J_2 and O3.H_2 are handled; any other state throws the exception
                // that S3.u_2.e returns.
                if (refreshState !is O3.H_2) {
                    throw S3.u_2.e(280564053, composer as h0.p_2, false)
                }
                val composerImpl = composer as h0.p_2
                val errorState = pagingItems.d().a as O3.H_2
                composerImpl.X(280734295)
                // onRetry is called once for each new load error; the error is remembered so a
                // recomposition with the same error does not call it again.
                val errorChanged = composerImpl.f(errorState.b)
                val rememberedError = composerImpl.M()
                if (errorChanged || rememberedError == h0.l.a) {
                    onRetry(errorState.b)
                    composerImpl.h0(errorState.b)
                }
                composerImpl.p(false)
            }
        }
    }
}
