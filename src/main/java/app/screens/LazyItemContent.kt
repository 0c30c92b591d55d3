/*
 * Renders one row of a lazy list, or one back-stack destination, with the behaviour chosen by
 * kind, and the list calls the same instance for every index. For the list kinds, data is the item
 * list read by index, while extra and callback carry per-kind lookups, selection state or click
 * handlers. Each list branch first merges the caller's change flags with its own scope and index
 * checks and skips the row when nothing changed. Otherwise it builds a remembered click lambda
 * before it calls the row composable. Every startReplaceGroup is closed by a matching end(false)
 * in the same nesting order, which keeps composer groups balanced.
 */
package app.screens

import actions.ItemAction
import android.support.v4.media.session.CommonHelpers
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import transitions.TransitionScope
import app.calling.CRMDetails as CrmDetails
import app.graphics.CanvasUtils
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.ConversationTag
import app.inbox.JcMessagingNumber as MessagingNumber
import app.inbox.OneOnOneConversationListItem
import app.nav.BackStackEntry
import app.ui.state.ComposableLambdaWrapper
import app.ui2.AppTypography
import app.ui2.BorderStrokeFactory
import app.ui2.LocalTypography
import app.ui2.Text
import chips.TagChips
import collections.ArrayUtils
import com.amplifyframework.storage.s3.transfer.worker.InteractionSources
import dispositions.DispositionSelection
import divider.DividerComponent
import interaction.InteractionTracker
import io.sentry.config.CrmRows
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import lambda.ContentLambdas
import numbers.MessagingNumberRows
import owners.ListItemComponent
import runtime.ComposerSentinels
import runtime.CompositionComposer
import runtime.ComputedState
import runtime.StateValue
import saveable.StateHolder
import theme.AppColors
import libnames.*

class LazyItemContent(
    @JvmField val data: Any?,
        @JvmField val extra: Any?,
        @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    // Takes the list and callback first and reorders them into the primary constructor's data,
    // extra, callback order. If extra and callback were swapped, the casts in invoke would throw.
    constructor(data : List<*>, callback: Function1<*, *>, extra: Any?, kind: Int) : this(data, extra, callback, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, index: Any?, composer: Any?, changed: Any?) =
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val i = (index as Number).toInt()
                val composerImpl = composer as CompositionComposer
                val flags = (changed as Number).toInt()
                // Recompute the scope and index change bits unless the caller already supplied them
                var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or flags else flags
                // Index bits follow the same rule as the scope bits: 32 when the index differs
                // from the stored one, 16 when it is equal, and the caller's value is kept when it
                // already set bits in 0x30.
                if ((flags and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInt(i)) 32 else 16)
                // The mask 0x93 keeps bits 1, 2, 16 and 128, and the row is skipped only when the
                // result is exactly 146: scope unchanged (2), index unchanged (16), bit 128 set
                // and bit 1 clear. Example: flags 128 with both unchanged gives 128|2|16 = 146,
                // which skips. A changed index gives 128|2|32 = 162, which masks to 130, so the
                // row recomposes.
                if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Reads the item at the row index, and an index past the end of the list
                    // throws, so the caller's item count must not exceed the size of this list.
                    val item = (data as List<*>)[i] as OneOnOneConversationListItem
                    composerImpl.startReplaceGroup(-1923830710)
                    // The display name is looked up by the item's sender number. It is null when
                    // the map has no entry, and the card receives that null as is.
                    val name = (extra as Map<*, *>)[item.fromNumber] as String?
                    composerImpl.startReplaceGroup(215040958)
                    val onClick = callback as (OneOnOneConversationListItem) -> Unit
                    // The click lambda is recreated only when the callback changes or a different
                    // item instance arrives. Otherwise the lambda stored in the slot is reused, so
                    // the card gets the same lambda across recompositions.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changedInstance(item)
                    var onItemClick = composerImpl.rememberedValue()
                    // The empty sentinel means nothing has been stored in this slot yet, which is
                    // the case on the first composition.
                    if (invalid || onItemClick === ComposerSentinels.empty) {
                        onItemClick = { onClick(item) }
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    // Closes the inner group opened for the remembered lambda before the card is
                    // emitted, and the second end closes the outer row group.
                    composerImpl.end(false)
                    CommonHelpers.OtpCodeCard(item, name, onItemClick as () -> Unit, composerImpl, 0)
                    composerImpl.end(false)
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val i = (index as Number).toInt()
                val composerImpl = composer as CompositionComposer
                val flags = (changed as Number).toInt()
                var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInt(i)) 32 else 16)
                if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val item = (data as List<*>)[i] as ConversationTag
                    composerImpl.startReplaceGroup(1685846926)
                    // A chip is shown as selected only when the tag's id is in the set held by
                    // extra, and all other tags render unselected.
                    val selected = (extra as Set<*>).contains(item.id)
                    composerImpl.startReplaceGroup(-1885274573)
                    val onClick = callback as (ConversationTag) -> Unit
                    val invalid = composerImpl.changed(onClick) or composerImpl.changedInstance(item)
                    var onItemClick = composerImpl.rememberedValue()
                    if (invalid || onItemClick === ComposerSentinels.empty) {
                        onItemClick = { onClick(item) }
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    composerImpl.end(false)
                    TagChips.selectableColorChip(null, item, selected, onItemClick as () -> Unit, composerImpl, 0)
                    composerImpl.end(false)
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val i = (index as Number).toInt()
                val composerImpl = composer as CompositionComposer
                val flags = (changed as Number).toInt()
                var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInt(i)) 32 else 16)
                if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val item = (data as List<*>)[i] as MessagingNumber
                    composerImpl.startReplaceGroup(-1507052326)
                    // The callback maps the number's country code to an integer that the row uses,
                    // and it must return a Number or the cast throws.
                    val flag = ((callback as (String) -> Any?)(item.countryCode) as Number).toInt()
                    composerImpl.startReplaceGroup(228487030)
                    val onClick = extra as ItemAction
                    val invalid = composerImpl.changed(onClick) or composerImpl.changedInstance(item)
                    var onItemClick = composerImpl.rememberedValue()
                    if (invalid || onItemClick === ComposerSentinels.empty) {
                        // The action is called with the item and a null second argument.
                        onItemClick = { onClick(item, null) }
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    composerImpl.end(false)
                    MessagingNumberRows.messagingNumberRow(item, onItemClick as () -> Unit, flag, composerImpl, 0)
                    composerImpl.end(false)
                }
            }
            3 -> {
                val transitionScope = p1 as TransitionScope
                // Kind 3 reads no change flags and never calls skipToGroupEnd, so its content is
                // rebuilt each time it is invoked.
                var entry = index as BackStackEntry?
                // Outside of the visible-state override, only an entry still in the visible list is shown
                if (!((extra as StateValue).value as Boolean)) {
                    val target = entry
                    val entries = (callback as ComputedState).value as List<*>
                    // Picks the last element equal to the given entry, so when equal entries
                    // repeat, the last one in the list wins. No match yields null, and then
                    // nothing is shown.
                    entry = entries.lastOrNull { target == (it as BackStackEntry?) } as BackStackEntry?
                }
                if (entry != null) {
                    // Wraps the entry and the transition scope in a composable lambda under a
                    // fixed group key, then hands it, together with the entry and the state holder
                    // in data, to provideOwners.
                    val content = ContentLambdas.create(
                        -1263531443,
                        ComposableLambdaWrapper(8, entry, transitionScope),
                        composer as Composer
                    )
                    ListItemComponent.provideOwners(entry, data as StateHolder, content, composer, 384)
                }
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val i = (index as Number).toInt()
                val composerImpl = composer as CompositionComposer
                val flags = (changed as Number).toInt()
                var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInt(i)) 32 else 16)
                if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Kind 4 requires data to be an ArrayList and not just any List, and another
                    // List type fails this cast.
                    val item = (data as ArrayList<*>)[i] as CallDisposition
                    composerImpl.startReplaceGroup(-758925042)
                    // The full-width row background is rebuilt on each composition, and only the
                    // interaction source and the click handler are kept in the slot table.
                    val modifier = FoundationModifiers.background(
                        SizeModifiers.fill(Modifier, 1f),
                        AppColors.rowBackground,
                        CanvasUtils.shape
                    )
                    composerImpl.startReplaceGroup(-2102681800)
                    val cached = composerImpl.rememberedValue()
                    val empty = ComposerSentinels.empty
                    // A stored interaction source is reused, and on the first composition the
                    // empty sentinel leads to a new one from createRemembered.
                    val interactionSource =
                        (if (cached === empty) InteractionSources.createRemembered(composerImpl) else cached) as InteractionTracker
                    composerImpl.end(false)
                    val indication = BorderStrokeFactory.create(0f, 7, 0L)
                    composerImpl.startReplaceGroup(-2102675960)
                    val onSelect = callback as Function1<*, *>
                    val callbackChanged = composerImpl.changed(onSelect)
                    val group = extra as CallDispositionGroup
                    // Three inputs decide whether the handler is rebuilt: the callback, the
                    // disposition group and the item. A change in any of them replaces the stored
                    // DispositionSelection.
                    val invalid = callbackChanged or composerImpl.changedInstance(group) or composerImpl.changedInstance(item)
                    var onItemClick = composerImpl.rememberedValue()
                    if (invalid || onItemClick === empty) {
                        onItemClick = DispositionSelection(group, item, onSelect, 2)
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    composerImpl.end(false)
                    // Clickable is applied to the background modifier before the padding of 16, so
                    // the padding lies inside the clickable, backgrounded area.
                    val rowModifier = PaddingModifiers.padding(
                        FoundationModifiers.clickable(modifier, interactionSource, indication, false, null, onItemClick as () -> Unit, 28),
                        16f
                    )
                    // The disposition name is drawn with the body style taken from LocalTypography
                    // at this point in the tree.
                    Text.render(
                        item.dispositionName, rowModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(LocalTypography.local) as AppTypography).bodyStyle, composerImpl, 0, 0, 65532
                    )
                    composerImpl.end(false)
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                val i = (index as Number).toInt()
                val composerImpl = composer as CompositionComposer
                val flags = (changed as Number).toInt()
                var dirty = if ((flags and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInt(i)) 32 else 16)
                if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Any kind other than 0 to 4 lands here and treats data as a list of CRM
                    // entries.
                    val item = (data as List<*>)[i] as CrmDetails
                    composerImpl.startReplaceGroup(-1814930298)
                    val crmName = item.crmName
                    composerImpl.startReplaceGroup(-335635891)
                    // The click lambda is rebuilt when either the callback or the item instance
                    // changes.
                    val invalid = composerImpl.changed(callback) or composerImpl.changedInstance(item)
                    var onItemClick = composerImpl.rememberedValue()
                    if (invalid || onItemClick === ComposerSentinels.empty) {
                        val onClick = callback as (CrmDetails) -> Unit
                        onItemClick = { onClick(item) }
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    composerImpl.end(false)
                    CrmRows.crmRow(crmName, item.crmIconUrl, onItemClick as () -> Unit, composerImpl, 0)
                    // The divider sits in its own group, so rows with and without a divider keep
                    // the same group structure around it.
                    composerImpl.startReplaceGroup(-335633177)
                    // No divider after the last row
                    if (i < ArrayUtils.lastIndex(extra as List<*>)) {
                        DividerComponent.horizontalDivider(null, 0f, AppColors.dividerColor, composerImpl, 0, 3)
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
            }
        }

}
