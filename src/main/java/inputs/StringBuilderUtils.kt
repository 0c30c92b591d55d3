package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState

/**
 * Kind 9 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws it; written from the
 * restart call alone (a guess): a sheet with a text field and a done button.
 */
object StringBuilderUtils {
    @JvmStatic
    @Composable
    fun inputSheet(state: BottomSheetState, value: String, onValueChange: (String) -> Unit, onDone: () -> Unit) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth())
                Button(onDone, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
