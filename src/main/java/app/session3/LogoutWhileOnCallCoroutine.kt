/*
 * Shows a snackbar refusing logout during a call and suspends until it is dismissed.
 */
package app.session3

import androidx.compose.material.SnackbarHostState

suspend fun logoutWhileOnCallCoroutine(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar("Cannot logout while on a call.")
    }
