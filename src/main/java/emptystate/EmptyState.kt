@file:JvmName("EmptyStateKt")

package emptystate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.EmptyViews

// Parameterless composables that app.ui.compose.SnackBarPreviewLambda (kinds 2, 5) restarts; nothing
// in the tree draws them or builds those kinds, so the bodies are a reading of their names.

/** An empty list's message: the app's no-results view with its icon. */
@Composable
fun emptyStateMessage() {
    EmptyViews.NoResults(null, true)
}

/** An empty list's action: the app's empty-state button, which does nothing here. */
@Composable
fun emptyStateAction() {
    app.ui.components.EmptyState({}) { Text("Try again", Modifier.padding(horizontal = 8.dp)) }
}
