/*
 * Each search result becomes one full-width clickable text row in a lazy list. A tap writes the
 * item into the caller's selection state, then hides the picker in a coroutine launched on the
 * given scope.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.picker.PickerController
import app.state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rows of a searchable picker's results: a tap selects the item and hides the picker's sheet.
 */
fun LazyListScope.searchResultItems(
    result: ResultState.Success,
    scope: CoroutineScope,
    pickerController: PickerController,
    selection: MutableState<Any?>,
) {
    // A row shows the item's toString(), and an empty result list adds no rows.
    items(result.data) { item ->
        Text(
            text = item.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The selection is set before the hide is launched, so it is already in place
                    // while the sheet closes.
                    selection.value = item
                    scope.launch { pickerController.hide() }
                }
                .padding(16.dp),
        )
    }
}
