/*
 * Draws the group info page and records that it was viewed. GroupInfoScreen puts a back row above
 * a box whose contents depend on the LoadState: the loaded participants as a list, an empty
 * state's message, or a spinner. ParticipantsLoadEffect is a suspend function object. When
 * invoked, it sends the page-viewed analytics event through its view model's analyticsHelper.
 */
package app.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inbox.GroupParticipant
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import kotlinx.coroutines.CoroutineScope

/**
 * The "group_info" destination: the group's participants ([state] holds them once loaded); a
 * participant who is not one of the account's own numbers opens a one-on-one chat ([onOpen], through
 * the first commit's row callback CallbackAction, kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupInfoScreen(state: LoadState?, onBack: () -> Unit, onOpen: (GroupParticipant) -> Unit) {
    // The header row stays fixed while the box below it fills the rest of the screen.
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // onBack is handed straight to the button, so the screen does no navigation of its
            // own.
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text("Group info", fontWeight = FontWeight.Bold)
        }
        Box(Modifier.fillMaxSize()) {
            // Any state other than Loaded or EmptyState falls to the spinner. That includes null,
            // so the spinner shows until a result arrives.
            when (state) {
                is Loaded -> LazyColumn(Modifier.fillMaxSize()) {
                    // data is cast loosely. Anything that is not a list becomes an empty list, and
                    // list items that are not GroupParticipant are dropped, so a payload of the
                    // wrong type draws an empty list instead of throwing.
                    items((state.data as? List<*>).orEmpty().filterIsInstance<GroupParticipant>()) { participant ->
                        val row = Modifier.fillMaxWidth()
                        // A participant with isJcNumber set gets a plain row with no click. Every
                        // other participant's row gets the kind-0 CallbackAction, which is cast to
                        // a no-argument function; that unchecked cast is what the suppression
                        // covers. The padding comes after clickable, so taps on the padded area
                        // count too.
                        Column((if (participant.isJcNumber) row else row.clickable(onClick = CallbackAction(onOpen, participant, 0) as () -> Unit)).padding(16.dp)) {
                            // A blank or whitespace-only name falls back to the number. The number
                            // is then shown twice, once bold and once plain.
                            Text(participant.name.ifBlank { participant.number }, fontWeight = FontWeight.Bold)
                            Text(participant.number)
                        }
                    }
                }
                is EmptyState -> Text(state.message.orEmpty(), Modifier.align(Alignment.Center))
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The group info page view, tracked when the destination opens (launched with the view model). */
class ParticipantsLoadEffect(val owner: ParticipantsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra argument is ignored; this constructor only accepts a call shape that passes one
     * more value.
     */
    constructor(owner: ParticipantsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused. Each invocation sends one event with fixed properties, so invoking
        // it twice tracks the page twice.
        owner.analyticsHelper.track("jc mobile app page viewed", mapOf("platform" to "Android", "page name" to "group info"))
    }
}
