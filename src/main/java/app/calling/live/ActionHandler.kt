/*
 * Runs one of three two-argument actions chosen by caseId, casting the three captures to the types
 * that case needs, so a capture of the wrong type throws ClassCastException on invoke. Case 0
 * passes a string and an entity to a callback and then hides a bottom sheet. Case 1 measures
 * flow-row items and lays them out with an overflow count. Any other id opens a group screen.
 */
package app.calling.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.callbacks.GroupNavOptions
import app.chat.GroupCreateViewModel
import app.pullrefresh.BottomSheetState
import app.inbox.JcMessagingNumber as MessagingNumber
import app.inbox.TransferableEntity
import app.nav.CallItemActions
import app.navigation.GroupNavigation
import app.navoptions.NavOptionsFactory
import app.slots.FlowRowSlot
import app.country.FlowRowLayoutBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val caseId: Int) : Function2<Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?, o2: Any?): Any = when (caseId) {
        0 -> {
            val s = o as String?
            val b0 = o2 as TransferableEntity
            (firstCapture as (String?, TransferableEntity) -> Any?)(s, b0)
            // The sheet is hidden only after the callback returns, in a coroutine launched on the
            // captured scope, so invoke does not wait for the hide.
            val sheetState = thirdCapture as BottomSheetState
            (secondCapture as CoroutineScope).launch {
                sheetState.hideWithDuration()
            }
            Unit
        }
        1 -> {
            val g0 = o as SubcomposeMeasureScope
            val a = o2 as Constraints
            val list = g0.subcompose(FlowRowSlot.MAIN, firstCapture as (@Composable () -> Unit))
            val arrayList = list.map { it.measure(a) }
            val u_ = Ref.IntRef()
            val d0 = with(g0) { 16.dp.toPx() }
            // Width left after reserving 16dp. For example, maxWidth 300px at density 1 leaves
            // 284px.
            var remainingWidth = a.maxWidth - d0
            // Counts how many measured items fit into the remaining width.
            for (placeable in arrayList) {
                val a0 = placeable.width
                val f0 = a0.toFloat()
                if (remainingWidth > f0) {
                    remainingWidth -= f0
                    u_.element++
                    continue
                }
                // An item that does not fit ends the count. If at most half its width (integer
                // division) is left, one counted item is given back. For example, widths 100, 100,
                // 100 in 284px count 2 with 84px left, and since 84 > 50 the count stays 2.
                if (remainingWidth <= a0 / 2 && u_.element > 0) {
                    u_.element--
                }
                break
            }
            val c = secondCapture as List<*>
            // Number of items left over for the overflow chip.
            val i = c.size - u_.element
            val lastPlaceable = arrayList.lastOrNull()
            // Row height follows the last measured item, or 36 pixels when there are none.
            val moreChipHeight = lastPlaceable?.height ?: 36
            val availableWidth = a.maxWidth
            val precomputedRows = thirdCapture as MutableState<*>
            g0.layout(availableWidth, moreChipHeight, emptyMap(), FlowRowLayoutBlock(arrayList, u_, i, g0, moreChipHeight, precomputedRows, c, a))
        }
        else -> {
            val s = o as String
            val s1 = o2 as String
            val s2 = (thirdCapture as MutableState<*>).value as MessagingNumber?
            val numberId = s2?.id ?: (secondCapture as GroupCreateViewModel).numberId
            val callItemActions = firstCapture as CallItemActions
            GroupNavigation.openGroup(callItemActions, numberId, s1, s, NavOptionsFactory.build(GroupNavOptions(callItemActions, 8)))
            Unit
        }
    }
}
