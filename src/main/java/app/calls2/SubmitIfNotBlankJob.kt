/*
 * Shows the text as a snackbar unless it is blank, suspending until it is dismissed.
 */
package app.calls2

import androidx.compose.material3.SnackbarHostState

internal suspend fun SubmitIfNotBlankJob(
    contact: String, repository: SnackbarHostState
) {
    if (contact.isNotBlank()) repository.showSnackbar(contact)
}
