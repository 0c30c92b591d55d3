package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState

/**
 * Kind 16 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws it; written from the
 * restart call alone (a guess): the [items] in a sheet, a tapped one handed to [onSelect].
 */
object PickerComposables {
    @JvmStatic
    @Composable
    fun listPicker(state: BottomSheetState, items: List<*>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(12.dp))
                TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }
}
