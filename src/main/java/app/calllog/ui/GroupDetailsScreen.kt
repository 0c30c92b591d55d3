package app.calllog.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.contacts.EditContactViewModel
import app.inbox.GroupParticipant
import app.messages.ParticipantsViewModel
import app.state.EmptyState
import app.state.Loaded

/** The "group_info" screen: the group's name and its participants as the view model loads them. */
@Composable
fun GroupDetailsScreen(navController: NavHostController, viewModel: ParticipantsViewModel, contacts: EditContactViewModel) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(viewModel.groupName, fontWeight = FontWeight.Bold)
        }
        when (val state = viewModel.participantsState.value) {
            is Loaded -> LazyColumn {
                items((state.data as List<*>).filterIsInstance<GroupParticipant>()) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(it.name.ifBlank { it.number }, fontWeight = FontWeight.Bold)
                        Text(it.number)
                    }
                }
            }
            is EmptyState -> Text(state.message.orEmpty(), Modifier.padding(16.dp))
            else -> Text("Loading", Modifier.padding(16.dp))
        }
    }
}
