/*
 * Fills a pull-to-refresh box from the refresh load state of the paged call log. While loading, it
 * shows a loading layout with a placeholder. A finished load with no items shows a secondary state
 * when searching or filtering, and a general empty state otherwise. A finished load with items
 * shows a lazy column whose item content is a remembered CallLogListContent, and an error is
 * handed to onError. The two variants differ only in group keys, the placeholder object, the
 * CallLogListContent code and how the empty-state title string is referenced.
 */
package app.calllog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import app.calling.CallLog
import app.compose.BoxScope
import app.compose.ComposeRuntimeError
import app.compose.ComposeUtils
import app.compose.EmptyStateKt
import app.compose.LazyListState
import app.compose.LoadStateError
import app.compose.LoadStateLoading
import app.compose.LoadStateNotLoading
import app.compose.LoadingLayoutKt
import app.compose.PagingItems
import I9.StringResources
import libnames.*

class PullRefreshContent2(
    val pagingItems: PagingItems<CallLog>,
    val isSearching: Boolean,
    val isFiltering: Boolean,
    val listState: LazyListState,
    val showActions: Boolean,
    val onPrimaryAction: (CallLog) -> Unit,
    val onSecondaryAction: (CallLog) -> Unit,
    val actionsEnabled: Boolean,
    val isHighlighted: Boolean,
    val onItemClick: (CallLog) -> Unit,
    val onItemLongClick: (CallLog) -> Unit,
    val onError: (Throwable) -> Unit,
    val variant: Int
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(pullToRefreshScope: BoxScope, composer: Composer, intValue: Int) {
        when (variant) {
            0 -> {
                // 17 masks bits 1 and 16. The result is 16 only when bit 16 is set and bit 1 is
                // clear, and only then may the body skip. For example, an intValue of 16 skips
                // while composer.skipping holds, but 17 or 0 always runs the body.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val refresh = this@PullRefreshContent2.pagingItems
                    // Only the refresh state is read. The chain below checks three state types,
                    // and any other type reaches the throw.
                    val load = refresh.loadState.refresh
                    if (load is LoadStateLoading) {
                        composer.startReplaceGroup(165009289)
                        // The loading layout receives PlaceholderContent as its content, with its
                        // first two parameters left null.
                        LoadingLayoutKt.loadingLayout(null, null, PlaceholderContent, composer, 384, 3)
                        composer.endReplaceGroup()
                    } else if (load is LoadStateNotLoading) {
                        composer.startReplaceGroup(166735555)
                        // An itemCount of 0 after a finished refresh is the empty case; any
                        // positive count goes to the list branch.
                        if (refresh.itemCount == 0) {
                            composer.startReplaceGroup(166684467)
                            // An active search or filter selects the secondary state. Only with
                            // both off is the general empty state, with a drawable and two
                            // strings, shown.
                            if (this@PullRefreshContent2.isSearching || this@PullRefreshContent2.isFiltering) {
                                composer.startReplaceGroup(166730533)
                                EmptyStateKt.secondaryState(null, false, composer, 0, 3)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(166813644)
                                EmptyStateKt.emptyState(R.drawable.video_recorder, StringResources.stringResource(composer, R.string.no_responses), StringResources.stringResource(composer, R.string.responses_will_appear_here), null, null, null, null, composer, 0, 120)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(167272320)
                            // The list fills the box and centres its items horizontally.
                            val fillMaxSize = Modifier.fillMaxSize()
                            val alignment = Alignment.CenterHorizontally
                            composer.startReplaceGroup(836687203)
                            val dataRefresh = refresh

                            // Every value that CallLogListContent captures is checked, the paging
                            // items by identity and the rest by equality. Any difference, or an
                            // empty slot on first composition, builds and stores a new instance;
                            // otherwise the stored one is reused, so lazyColumn keeps receiving
                            // the same content object. isSearching, isFiltering and listState are
                            // not captured and not checked.
                            var invalidWrite = composer.changedInstance(dataRefresh) or composer.changed(this@PullRefreshContent2.showActions)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onPrimaryAction)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onSecondaryAction)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.actionsEnabled)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.isHighlighted)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onItemClick)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onItemLongClick)
                            var dirty = composer.rememberedValue()
                            if (invalidWrite || dirty == Composer.Empty) {
                                // The arguments go in a different order from this class's fields:
                                // actionsEnabled, isHighlighted, the two click callbacks,
                                // showActions, then the two actions. The trailing 0 is the variant
                                // code; the other branch passes 1.
                                val content = CallLogListContent(
                                    dataRefresh,
                                    this@PullRefreshContent2.actionsEnabled,
                                    this@PullRefreshContent2.isHighlighted,
                                    this@PullRefreshContent2.onItemClick,
                                    this@PullRefreshContent2.onItemLongClick,
                                    this@PullRefreshContent2.showActions,
                                    this@PullRefreshContent2.onPrimaryAction,
                                    this@PullRefreshContent2.onSecondaryAction,
                                    0
                                )
                                composer.updateRememberedValue(content)
                                dirty = content
                            }
                            // The cast holds while this slot only ever stores CallLogListContent.
                            val function = dirty as Function1<*, *>
                            composer.endReplaceGroup()
                            // listState comes from the caller, so the scroll position lives
                            // outside this lambda and survives its recomposition.
                            ComposeUtils.lazyColumn(fillMaxSize, this@PullRefreshContent2.listState, null, false, null, alignment, null, false, function, composer, 196614, 220)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (load is LoadStateError) {
                        // The error branch composes nothing, but its empty group still marks which
                        // branch ran.
                        composer.startReplaceGroup(836780065)
                        composer.endReplaceGroup()
                        // onError is called from the composition body, so it runs again on each
                        // recomposition while the refresh state stays an error, not just once per
                        // failure.
                        val error = (refresh.loadState.refresh as LoadStateError).error
                        this@PullRefreshContent2.onError.invoke(error)
                    } else {
                        // Reached only if the refresh state is a type other than the three
                        // checked. It throws with this group's key.
                        throw ComposeRuntimeError.noWhenBranch(836608459, composer, false)
                    }
                }
            }
            else -> {
                // Mirrors variant 0 except for the group keys, AlternatePlaceholderContent, a
                // numeric string id for the empty-state title where variant 0 uses
                // R.string.no_responses, and CallLogListContent code 1.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val refresh = this@PullRefreshContent2.pagingItems
                    val load = refresh.loadState.refresh
                    if (load is LoadStateLoading) {
                        composer.startReplaceGroup(-773774269)
                        LoadingLayoutKt.loadingLayout(null, null, AlternatePlaceholderContent, composer, 384, 3)
                        composer.endReplaceGroup()
                    } else if (load is LoadStateNotLoading) {
                        composer.startReplaceGroup(-772045027)
                        if (refresh.itemCount == 0) {
                            composer.startReplaceGroup(-772099091)
                            if (this@PullRefreshContent2.isSearching || this@PullRefreshContent2.isFiltering) {
                                composer.startReplaceGroup(-772053025)
                                EmptyStateKt.secondaryState(null, false, composer, 0, 3)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-771969914)
                                EmptyStateKt.emptyState(R.drawable.video_recorder, StringResources.stringResource(composer, 2132018238), StringResources.stringResource(composer, R.string.responses_will_appear_here), null, null, null, null, composer, 0, 120)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-771508262)
                            val fillMaxSize = Modifier.fillMaxSize()
                            val alignment = Alignment.CenterHorizontally
                            composer.startReplaceGroup(-717616695)
                            val dataRefresh = refresh

                            // Uses the same invalidation set as variant 0. Keep both lists in step
                            // whenever CallLogListContent gains or loses a captured value.
                            var invalidWrite = composer.changedInstance(dataRefresh) or composer.changed(this@PullRefreshContent2.showActions)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onPrimaryAction)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onSecondaryAction)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.actionsEnabled)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.isHighlighted)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onItemClick)
                            invalidWrite = invalidWrite or composer.changed(this@PullRefreshContent2.onItemLongClick)
                            var dirty = composer.rememberedValue()
                            if (invalidWrite || dirty == Composer.Empty) {
                                val content = CallLogListContent(
                                    dataRefresh,
                                    this@PullRefreshContent2.actionsEnabled,
                                    this@PullRefreshContent2.isHighlighted,
                                    this@PullRefreshContent2.onItemClick,
                                    this@PullRefreshContent2.onItemLongClick,
                                    this@PullRefreshContent2.showActions,
                                    this@PullRefreshContent2.onPrimaryAction,
                                    this@PullRefreshContent2.onSecondaryAction,
                                    1
                                )
                                composer.updateRememberedValue(content)
                                dirty = content
                            }
                            val function = dirty as Function1<*, *>
                            composer.endReplaceGroup()
                            // Uses the same lazyColumn call as variant 0, driven by the shared
                            // listState.
                            ComposeUtils.lazyColumn(fillMaxSize, this@PullRefreshContent2.listState, null, false, null, alignment, null, false, function, composer, 196614, 220)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (load is LoadStateError) {
                        composer.startReplaceGroup(-717520857)
                        composer.endReplaceGroup()
                        val error = (refresh.loadState.refresh as LoadStateError).error
                        // As in variant 0, onError runs on every recomposition while the error
                        // persists.
                        this@PullRefreshContent2.onError.invoke(error)
                    } else {
                        // Thrown for any refresh state outside the three handled types.
                        throw ComposeRuntimeError.noWhenBranch(-717695439, composer, false)
                    }
                }
            }
        }
    }
}
