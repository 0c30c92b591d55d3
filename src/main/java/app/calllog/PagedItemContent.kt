/*
 * Composes one row of a paged call-log list. The CallLog at the given index, once loaded, becomes
 * a Column node with contact content, optional primary and secondary actions, and a trailing
 * divider. Both variants run the same steps. They differ only in group keys, in the codes passed
 * to ContactItem and ItemClickCallback, and in which action layout receives the content. Per-row
 * click callbacks live in remembered slots and are rebuilt only when the callback or the CallLog
 * instance changes. A null item emits nothing for that index.
 */
package app.calllog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.calling.CallLog
import app.calllog.ui.ItemActionsKt
import app.calllog.ui.TextButtonKt
import app.compose.ColumnLayout
import app.compose.util.ComposableLambdas
import app.compose.ComposeKeys
import app.compose.ComposeRuntimeError
import app.compose.ComposerUtils
import app.compose.PagingItems
import app.ui.material.ProgressIconKt
import theme.AppColors
import libnames.*

class PagedItemContent(
    val pagingItems: PagingItems<CallLog>,
    val showActions: Boolean,
    val actionsEnabled: Boolean,
    val onPrimaryAction: (CallLog) -> Unit,
    val onSecondaryAction: (CallLog) -> Unit,
    val isHighlighted: Boolean,
    val onItemClick: (CallLog) -> Unit,
    val onItemLongClick: (CallLog) -> Unit,
    val variant: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Covers the casts of remembered slot values to () -> Unit below. These casts hold only while
    // those slots are written with ItemClickCallback instances.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, intValue: Int) {
        // Variant 0 and every other value take separate branches that must be kept in step by
        // hand. A change to the row layout or the name fallback has to be made in both.
        when (variant) {
            0 -> {
                // Mask 6 holds the lazyItemScope flag and mask 48 holds the index flag. When the
                // caller leaves a pair at zero, composer.changed compares against the last
                // composition and sets 4 or 32 for changed, or 2 or 16 for unchanged.
                var dirty = intValue
                if ((intValue and 6) == 0) {
                    dirty = intValue or (if (composer.changed(lazyItemScope)) 4 else 2)
                }
                if ((intValue and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 147 masks bits 1, 2, 16 and 128. The result is 146 only when both arguments are
                // marked unchanged, bit 128 is set and bit 1 is clear. For example, 2|16|128 gives
                // 146 and the row may skip, but a changed index sets 32 instead of 16, giving 130,
                // so the row recomposes.
                if ((dirty and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The lookup can yield null for an index without data. The whole node sequence
                    // sits inside the null check, so startReusableNode and endNode stay paired.
                    val callLog = pagingItems.get(index)
                    if (callLog != null) {
                        // animateItem is only reachable inside LazyItemScope, hence the with
                        // block.
                        val modifier = with(lazyItemScope) { Modifier.animateItem() }
                        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val compositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materializeModifier(modifier)
                        val function0 = ComposeKeys.nodeFactory
                        // Column node: create or reuse it, then apply its properties
                        composer.startReusableNode()
                        // inserting is true on the first composition at this slot, so a node is
                        // created from the factory. Later passes call useNode on the existing
                        // node, so updateNode below compares against previous values.
                        if (composer.inserting) {
                            composer.createNode(function0)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.updateNode(ComposeKeys.setMeasurePolicy, composer, measurePolicy)
                        ComposerUtils.updateNode(ComposeKeys.setCompositionLocalMap, composer, compositionLocalMap)
                        // The composite key hash is written to the node only on insert or when it
                        // differs from the remembered value, which avoids a write on every
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeRuntimeError.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeKeys.setCompositeKeyHash)
                        }
                        ComposerUtils.updateNode(ComposeKeys.setModifier, composer, materializedModifier)
                        // Contact name, else the formatted number, else the raw number
                        val name = callLog.contactDetails?.firstName.orEmpty()
                        val name2 = name + " " + (callLog.contactDetails?.lastName.orEmpty())
                        // For example, firstName "Ann" with no lastName gives "Ann " and trims to
                        // "Ann". With both missing it gives " ", which trims to blank and falls
                        // back to formattedNumber, then to number if that is blank too.
                        val trimNum = name2.trim()
                        val displayName = if (trimNum.isBlank().not()) trimNum else callLog.formattedNumber
                        val displayNumber = if (displayName.isBlank().not()) displayName else callLog.number
                        // ContactItem receives the resolved label, the CallLog, the highlight flag
                        // and both click callbacks. The trailing 0 is this variant's code; the
                        // other branch passes 1.
                        val contactItemContent = ContactItem(
                            displayNumber,
                            callLog,
                            this@PagedItemContent.isHighlighted,
                            this@PagedItemContent.onItemClick,
                            this@PagedItemContent.onItemLongClick,
                            0
                        )
                        // A constant key that differs per branch turns the ContactItem into a
                        // composable lambda. That lambda is either invoked below or handed to the
                        // action layout.
                        val content = ComposableLambdas.rememberLambda(-1007013454, contactItemContent, composer)
                        if (this@PagedItemContent.showActions) {
                            // The outer group wraps the action case. Each inner group holds one
                            // remembered callback, so each callback keeps its own slot.
                            composer.startReplaceGroup(1298524388)
                            composer.startReplaceGroup(-1482126615)
                            val onPrimaryAction = this@PagedItemContent.onPrimaryAction
                            // The callback is rebuilt when onPrimaryAction differs by equality or
                            // the CallLog is a different instance. Composer.Empty marks a slot
                            // never written, which forces a build on first composition.
                            var invalidWrite = composer.changed(onPrimaryAction)
                            val callLogCapture = callLog
                            invalidWrite = invalidWrite or composer.changedInstance(callLogCapture)
                            var dirty2 = composer.rememberedValue()
                            if (invalidWrite || dirty2 == Composer.Empty) {
                                // Code 0 is used here and 1 for the secondary callback; the other
                                // branch uses 4 and 5.
                                val function = ItemClickCallback(onPrimaryAction, callLogCapture, 0)
                                composer.updateRememberedValue(function)
                                dirty2 = function
                            }
                            val action = dirty2 as () -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1482123989)
                            val onSecondaryAction = this@PagedItemContent.onSecondaryAction
                            val invalidWrite2 = composer.changed(onSecondaryAction) or composer.changedInstance(callLogCapture)
                            var dirty3 = composer.rememberedValue()
                            if (invalidWrite2 || dirty3 == Composer.Empty) {
                                val function2 = ItemClickCallback(onSecondaryAction, callLogCapture, 1)
                                composer.updateRememberedValue(function2)
                                dirty3 = function2
                            }
                            val action2 = dirty3 as () -> Unit
                            composer.endReplaceGroup()
                            // Here the contact content is not invoked inside the Column directly.
                            // It is handed over together with actionsEnabled and both remembered
                            // callbacks.
                            TextButtonKt.actionButtons(this@PagedItemContent.actionsEnabled, action, action2, content, composer, 3072)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1298974322)
                            // Without actions, the contact content is composed straight into the
                            // Column.
                            content.invoke(composer, 6)
                            composer.endReplaceGroup()
                        }
                        // The divider follows the content in both cases and is the last child
                        // before endNode closes the Column.
                        ProgressIconKt.divider(null, 0.0f, AppColors.dividerColor, composer, 0, 3)
                        composer.endNode()
                    }
                }
            }
            else -> {
                // Mirrors variant 0 step for step. Only the group keys, ContactItem code 1,
                // ItemClickCallback codes 4 and 5, and ItemActionsKt.itemActions in place of
                // TextButtonKt.actionButtons differ.
                var dirty = intValue
                if ((intValue and 6) == 0) {
                    dirty = intValue or (if (composer.changed(lazyItemScope)) 4 else 2)
                }
                if ((intValue and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val callLog = pagingItems.get(index)
                    if (callLog != null) {
                        val modifier = with(lazyItemScope) { Modifier.animateItem() }
                        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val compositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materializeModifier(modifier)
                        val function0 = ComposeKeys.nodeFactory
                        // Column node: create or reuse it, then apply its properties
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(function0)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.updateNode(ComposeKeys.setMeasurePolicy, composer, measurePolicy)
                        ComposerUtils.updateNode(ComposeKeys.setCompositionLocalMap, composer, compositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeRuntimeError.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeKeys.setCompositeKeyHash)
                        }
                        ComposerUtils.updateNode(ComposeKeys.setModifier, composer, materializedModifier)
                        // Contact name, else the formatted number, else the raw number
                        val name = callLog.contactDetails?.firstName.orEmpty()
                        val name2 = name + " " + (callLog.contactDetails?.lastName.orEmpty())
                        val trimNum = name2.trim()
                        val displayName = if (trimNum.isBlank().not()) trimNum else callLog.formattedNumber
                        val displayNumber = if (displayName.isBlank().not()) displayName else callLog.number
                        val contactItemContent = ContactItem(
                            displayNumber,
                            callLog,
                            this@PagedItemContent.isHighlighted,
                            this@PagedItemContent.onItemClick,
                            this@PagedItemContent.onItemLongClick,
                            1
                        )
                        // A constant key distinct from variant 0's keeps the two branches' content
                        // lambdas apart.
                        val content = ComposableLambdas.rememberLambda(-756787740, contactItemContent, composer)
                        if (this@PagedItemContent.showActions) {
                            composer.startReplaceGroup(-928691822)
                            composer.startReplaceGroup(801332341)
                            val onPrimaryAction = this@PagedItemContent.onPrimaryAction
                            var invalidWrite = composer.changed(onPrimaryAction)
                            val callLogCapture = callLog
                            invalidWrite = invalidWrite or composer.changedInstance(callLogCapture)
                            var dirty2 = composer.rememberedValue()
                            if (invalidWrite || dirty2 == Composer.Empty) {
                                val function = ItemClickCallback(onPrimaryAction, callLogCapture, 4)
                                composer.updateRememberedValue(function)
                                dirty2 = function
                            }
                            val action = dirty2 as () -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(801335159)
                            val onSecondaryAction = this@PagedItemContent.onSecondaryAction
                            val invalidWrite2 = composer.changed(onSecondaryAction) or composer.changedInstance(callLogCapture)
                            var dirty3 = composer.rememberedValue()
                            if (invalidWrite2 || dirty3 == Composer.Empty) {
                                val function2 = ItemClickCallback(onSecondaryAction, callLogCapture, 5)
                                composer.updateRememberedValue(function2)
                                dirty3 = function2
                            }
                            val action2 = dirty3 as () -> Unit
                            composer.endReplaceGroup()
                            ItemActionsKt.itemActions(this@PagedItemContent.actionsEnabled, action, action2, content, composer, 3072)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-928230356)
                            content.invoke(composer, 6)
                            composer.endReplaceGroup()
                        }
                        ProgressIconKt.divider(null, 0.0f, AppColors.dividerColor, composer, 0, 3)
                        // Closes the Column node opened by startReusableNode above. It must stay
                        // inside the null check so the pair is never split.
                        composer.endNode()
                    }
                }
            }
        }
    }
}
