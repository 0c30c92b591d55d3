/*
 * Picks one of three bodies under a header row from the load state: the list of messaging numbers,
 * a message with a Retry button, or a spinner. The filter dialog works on its own copy of the
 * unread-only flag and hands it back only through Apply. The two effect classes are suspend
 * functions of a coroutine scope; each sends one fixed page-view event through the owner's
 * analytics helper when it is run.
 */
package app.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.MessagingNumberRow
import app.inbox.JcMessagingNumber
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import kotlinx.coroutines.CoroutineScope

/**
 * The "inbox" destination: the account's messaging numbers ([state] holds them once loaded), each
 * row with its flag ([flagOf] maps a country code to it) and unread count; a row opens that
 * number's conversations ([onOpen] with the number and its name). [unreadOnly] shows on the filter
 * button; [onRetry] fetches the numbers again.
 */
@Composable
fun InboxScreen(
    unreadOnly: Boolean,
    state: LoadState?,
    onRetry: () -> Unit,
    flagOf: (String) -> Any?,
    onOpen: (String, String) -> Unit,
    onShowFilter: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Inbox", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // Only the icon's content description follows unreadOnly; the icon drawn stays the
            // same.
            IconButton(onShowFilter) { Icon(Icons.Filled.FilterList, if (unreadOnly) "Unread only" else "Filter") }
        }
        Box(Modifier.fillMaxSize()) {
            // This is null unless the state is Loaded with a List as its data. Elements that are
            // not JcMessagingNumber are dropped, so such a list becomes empty rather than null.
            val numbers = ((state as? Loaded)?.data as? List<*>)?.filterIsInstance<JcMessagingNumber>()
            when {
                numbers != null && numbers.isNotEmpty() -> LazyColumn(Modifier.fillMaxSize()) {
                    // No key is given, so rows are tracked by their position in the list.
                    items(numbers) { number ->
                        MessagingNumberRow(number, { onOpen(number.number, number.assignedName) }, flagOf(number.countryCode) as Int?)
                    }
                }
                // An empty Loaded list, for example Loaded(emptyList()), gives an empty list, not
                // null, and so lands here, as does EmptyState. Any other state, null included,
                // falls through to the spinner.
                numbers != null || state is EmptyState -> Column(
                    Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // An empty Loaded list has no message of its own, so it shows the fallback
                    // text.
                    Text((state as? EmptyState)?.message ?: "No messaging numbers")
                    Button(onRetry) { Text("Retry") }
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The inbox's filter: the unread-only switch starts at [unreadOnly]; Apply hands its value to [onApply]. */
@Composable
fun InboxFilterDialog(unreadOnly: Boolean, onApply: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // With no key, this copy is set from unreadOnly only when the dialog enters composition. A
    // later change to unreadOnly does not reach an open dialog.
    var unread by remember { mutableStateOf(unreadOnly) }
    // Cancel and a tap outside only dismiss. Apply calls onApply before onDismiss, so the caller
    // has the value before it closes the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Filter") },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Unread only", Modifier.weight(1f))
                // Toggling changes only the local copy.
                Switch(unread, { unread = it })
            }
        },
        confirmButton = { TextButton({ onApply(unread); onDismiss() }) { Text("Apply") } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
    )
}

/** The inbox's page view, tracked when the destination opens (launched with the view model). */
class ScreenLoadEffect(val owner: AnalyticsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The second argument is accepted and ignored, so the effect can also be built in the
     * two-argument form.
     */
    constructor(owner: AnalyticsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    /**
     * The scope is not used; the event is sent from the coroutine that runs this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.analyticsHelper.track("jc mobile app page viewed", mapOf("platform" to "Android", "page name" to "inbox"))
    }
}

/** The inbox filter's page view, tracked each time the filter dialog opens. */
class DialogShownEffect(val owner: AnalyticsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AnalyticsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // The event name is the same as the inbox's own page view; only "page name" tells the two
        // apart.
        owner.analyticsHelper.track("jc mobile app page viewed", mapOf("platform" to "Android", "page name" to "inbox filter"))
    }
}
