/*
 * Two pieces of the saved-replies sheet that share one SavedReplyViewModel. LoadRepliesEffect is a
 * LaunchedEffect block that sends the conversation's numbers to the view model as a ContactPicked
 * action. SavedRepliesListContent draws whatever the view model's filteredReplies currently holds:
 * a header, then a list, a message or a spinner. Tapping a row passes that reply's full message to
 * the caller.
 */
package savedreplies

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.inbox.SavedReply
import app.reply.send.ContactPicked
import app.reply.send.SavedReplyViewModel
import app.state.EmptyState
import app.state.Loaded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The saved-replies sheet's load (RouteBuilder.SavedRepliesSheet): hands the conversation's numbers
 * to the view model, which looks the contact up for the reply it adds to the draft.
 */
class LoadRepliesEffect(
    private val viewModel: SavedReplyViewModel,
    private val accountNumber: String?,
    private val contactNumber: String,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The effect's block (LaunchedEffect's suspend CoroutineScope.() -> Unit): it completes without suspending.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A null account number is sent as an empty string. The contact number is sent as it is.
        viewModel.handleAction(ContactPicked(accountNumber.orEmpty(), contactNumber))
        // Returning a plain value instead of suspending tells the coroutine machinery that the
        // block has already finished, so the completion continuation is never used.
        return Unit
    }
}

/**
 * The saved-replies sheet's content: a title with a close button, then the replies the view model
 * holds; a tap hands the reply's text to [onSavedReplySelected].
 */
class SavedRepliesListContent(
    private val viewModel: SavedReplyViewModel,
    private val onSavedReplySelected: (String) -> Unit,
    private val onCloseClicked: () -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The lambda is built once for each instance. Content reads the view model again on every
     * composition, so new replies show without a new instance.
     */
    private val body: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, changed)

    @Composable
    private fun Content() {
        // collectAsState() with no initial value requires a StateFlow, so the first frame already
        // shows the current state, and each later emission recomposes this content.
        val state by viewModel.filteredReplies.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title and the close button's description are fixed English text, not string
                // resources.
                Text("Saved replies", style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = onCloseClicked) { Icon(Icons.Filled.Close, contentDescription = "Close") }
            }
            HorizontalDivider()
            // Copying the delegated value into a local lets the branches below smart-cast it.
            when (val current = state) {
                is Loaded -> LazyColumn {
                    // The data is read loosely: if it is not a list the list is empty, and any
                    // element that is not a SavedReply is dropped. For example, a three-item list
                    // that holds one other type shows two rows.
                    items((current.data as? List<*>).orEmpty().filterIsInstance<SavedReply>()) { reply ->
                        Column(
                            Modifier.fillMaxWidth().clickable { onSavedReplySelected(reply.message) }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            Text(reply.title, style = MaterialTheme.typography.bodyLarge)
                            // The preview stops at two lines with an ellipsis, but a tap still
                            // sends the whole message.
                            Text(reply.message, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
                is EmptyState -> Text(current.message.orEmpty(), Modifier.padding(16.dp))
                else -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    // Any state other than Loaded or EmptyState falls through to this spinner,
                    // including one that has not yet produced a result.
                    CircularProgressIndicator()
                }
            }
        }
    }
}
