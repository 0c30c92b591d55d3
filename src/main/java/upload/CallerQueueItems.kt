package upload

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.ConnectAction
import app.inbox.CallerInQueueData
import app.inbox.QueueParticipant

/** The callers-in-queue list's rows (app/call/LazyCallerListItem.kt). */
object CallerQueueItems {
    /**
     * One queue: its number and wait times, then each waiting caller with Connect, which runs
     * ConnectAction variant 0 ([onConnect] with the queue and call sids; refused while [isConnected],
     * its message shown under the row); [onCallerClicked] runs once a connect succeeds.
     */
    @JvmStatic
    fun callerItem(
        isConnected: Boolean,
        onConnect: Function4<*, *, *, *, *>,
        caller: CallerInQueueData,
        onCallerClicked: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val row: @Composable () -> Unit = { CallerRow(isConnected, onConnect, caller, onCallerClicked) }
        @Suppress("UNCHECKED_CAST")
        (row as Function2<Composer, Int, Unit>)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CallerRow(isConnected: Boolean, onConnect: Function4<*, *, *, *, *>, caller: CallerInQueueData, onCallerClicked: () -> Unit) {
        val errorText = remember { mutableStateOf("") } as MutableState<Any?>
        val errorShown = remember { mutableStateOf(false) } as MutableState<Any?>
        val connecting = remember { mutableStateOf(false) } as MutableState<Any?>
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Text(caller.jcNum, style = MaterialTheme.typography.titleSmall)
            Text("Average wait ${caller.avgWaitTime} · Longest wait ${caller.maxWaitTime}")
            (caller.participantList as List<QueueParticipant>).forEach { participant ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("${participant.number} (${participant.waitTime})", Modifier.weight(1f))
                    Button({
                        ConnectAction(isConnected, onConnect, caller, participant, errorText, errorShown, connecting, onCallerClicked, 0).invoke()
                    }) { Text("Connect") }
                }
            }
            // Both refusals set the message: "another call" with errorShown, a failed connect with connecting.
            if ((errorText.value as String).isNotEmpty()) Text(errorText.value as String, color = MaterialTheme.colorScheme.error)
        }
    }
}
