// The call log details screen's HubSpot disposition picker (app/ui/util/ListUtils.kt
// CallDetailsContent) is the disposition bottom sheet of app/ui/util2/TypeUtils.kt.
package hubspot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util2.TypeUtils

@Composable
fun HubspotDispositionDialog(label: String, onDismiss: () -> Unit, onSelected: (String) -> Unit) {
    TypeUtils.DispositionBottomSheet(label, onDismiss, onSelected, currentComposer, 0)
}
