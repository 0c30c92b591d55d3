package app.contacts

import androidx.compose.material.SnackbarHostState
import app.pullrefresh.BottomSheetState

/**
 * The snackbar appears only after the sheet has finished hiding.
 */
suspend fun contactCreated(dataSource: BottomSheetState, snackbar: SnackbarHostState) {
    dataSource.hideWithDuration()
    snackbar.showSnackbar("Contact created")
}

/** [contactCreated] in the coroutine form the Java callers launch (their continuation argument is unused). */
class ContactCreatedContinuation(private val sheet: BottomSheetState, private val snackbar: SnackbarHostState, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = contactCreated(sheet, snackbar)
}
