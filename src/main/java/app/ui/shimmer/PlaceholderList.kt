package app.ui.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A list's loading placeholder: [content] (its placeholder rows) in a box filling [modifier]. */
@Composable
fun PlaceholderList(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable () -> Unit) {
    Box(modifier, contentAlignment) { content() }
}
