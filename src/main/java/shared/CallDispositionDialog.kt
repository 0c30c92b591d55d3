// The call log details screen's call disposition picker (app/ui/util/ListUtils.kt
// CallDetailsContent): a bottom sheet with the app's disposition search (app.chat.ui
// DispositionSearchSheet over app.list.ListViewModel, the view model the app's sheets get from
// the Hilt factory). The current [label] reads "Disposition: Option"; a pick hands the disposition
// and the option (app.calls2.DispatchingCallback kind 1 makes them the details' update) on and
// closes the sheet.
package shared

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.calling.Heading
import app.calling.Subheading
import app.chat.ui.DispositionSearchSheet
import app.list.ListViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallDispositionDialog(label: String, onDismiss: () -> Unit, onUpdate: (Heading, Subheading) -> Unit) {
    val viewModel: ListViewModel = hiltViewModel()
    val isLoading by viewModel.isLoading.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val results by viewModel.results.collectAsState()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        DispositionSearchSheet(isLoading, query, label.substringAfter(": "), results, onDismiss, viewModel::updateSearchQuery) { heading, subheading ->
            onUpdate(heading, subheading)
            onDismiss()
        }
    }
}
