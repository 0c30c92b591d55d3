/*
 * Expands the bottom sheet only when the contact has a messaging number and isPrimary is true;
 * every other case shows an explanatory snackbar.
 */
package app.calls

import android.content.Context
import app.calling.live.CallData
import app.pullrefresh.BottomSheetState
import app.ui2.FilterStateHolder
import com.obvezo.justcall.R

suspend fun loadFlow(
    contact: CallData?,
    isPrimary: Boolean,
    repository: BottomSheetState,
    snackbarState: FilterStateHolder,
    context: Context,
) {
    // A null contact gets the no-number snackbar too.
    if (contact != null && contact.isAnyMessagingNumberAvailable) {
        if (isPrimary) {
            repository.expandDefault()
        } else {
            snackbarState.showSnackbar(context.getString(R.string.invalid_messaging_number))
        }
    } else {
        snackbarState.showSnackbar(context.getString(R.string.no_messaging_number_available))
    }
}
