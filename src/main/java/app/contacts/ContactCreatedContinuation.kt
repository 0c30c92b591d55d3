package app.contacts

import androidx.compose.material3.SnackbarHostState
import app.pullrefresh.BottomSheetState

/**
 * The snackbar appears only after the sheet has finished hiding.
 */
suspend fun contactCreated(dataSource: BottomSheetState, snackbar: SnackbarHostState) {
    dataSource.hideWithDuration()
    snackbar.showSnackbar("Contact created")
}
