package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.state.EmptyState
import app.state.LoadState
import app.state.Loading

/**
 * Kind 0 of [ComposableRestartWrapper]: a section drawn by its load state. Nothing in the tree draws
 * it; written from the restart call alone (a guess): a spinner while loading, the empty state's
 * message, else the caller's [content]. The second value is kept as the caller hands it.
 */
object StateSection {
    @JvmStatic
    @Composable
    fun content(state: LoadState, expanded: MutableState<*>, modifier: Modifier, content: ComposableLambda) {
        Box(modifier) {
            when (state) {
                is Loading -> CircularProgressIndicator()
                is EmptyState -> Text(state.message.orEmpty())
                else -> content.invoke(currentComposer, 0)
            }
        }
    }
}
