/*
 * Renders the row at a given index of a list already filtered by FilteredListBuilder, casting the
 * element by kind. Each row shows the name, number and country flag, marks the default number as
 * current, and derives its selected state from the shared selection state, which the row's
 * ActionRunner2 also receives.
 */
package app.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import country.CountryList
import app.inbox.JcCallingNumber as CallingNumber
import app.inbox.JcMessagingNumber as MessagingNumber
import app.screens.ActionRunner2
import theme.AppColors
import app.ui.list.ListItemComponent
import app.ui.util.ListUtils

/**
 * Draws one row of a filtered number list, followed by a divider.
 *
 * @param kind 0 for calling numbers, any other value for messaging numbers.
 */
class ListItemContent(
    val items: ArrayList<*>,
    val resolver: CountryList,
    val selection: MutableState<Any?>,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // index must be within items and the element must be a calling number, or the cast
                // throws.
                val item = items[index] as CallingNumber
                val assignedName = item.assignedName
                val countryFlag = resolver.getFlagResource(item.countryCode)
                // Without an explicit selection, the current default number is shown as selected
                val isSelected = if (selection.value == null) item.isDefault else selection.value == item
                // remember keyed on item keeps one runner per row item and builds a new one when a
                // different item lands at this index.
                val onSelected = remember(item) { ActionRunner2(2, item, selection) }
                ListItemComponent.NumberItem(
                    title = assignedName,
                    subtitle = item.number,
                    icon = countryFlag,
                    isCurrent = item.isDefault,
                    isSelected = isSelected,
                    onSelected = onSelected,
                )
                ListUtils.Divider(color = AppColors.divider)
            }
            else -> {
                val item = items[index] as MessagingNumber
                val assignedName = item.assignedName
                val countryFlag = resolver.getFlagResource(item.countryCode)
                // The same rule applies: while selection is null the default is selected; after
                // another number is selected, the default stays marked current but is no longer
                // selected.
                val isSelected = if (selection.value == null) item.isDefault else selection.value == item
                val onSelected = remember(item) { ActionRunner2(3, item, selection) }
                ListItemComponent.NumberItem(
                    title = assignedName,
                    subtitle = item.number,
                    icon = countryFlag,
                    isCurrent = item.isDefault,
                    isSelected = isSelected,
                    onSelected = onSelected,
                )
                ListUtils.Divider(color = AppColors.divider)
            }
        }
    }
}
