/*
 * Shows the logout-failure snackbar and suspends until it is dismissed.
 */
package app.session3

import androidx.compose.material.SnackbarHostState

suspend fun logoutFailureCoroutine(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar("Could not logout. Something went wrong")
    }
