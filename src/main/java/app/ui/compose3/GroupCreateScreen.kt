package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.chat.EventMapper
import app.chat.GroupCreateAction
import app.chat.KeyboardActionHandler
import app.chat.GroupCreateViewModel
import app.chat.RemoveEventAction
import app.contacts.EditContactViewModel

/**
 * The "group_compose_message" screen: the group's name, its clients (picked from the account's
 * clients, searched through [contacts]' query, or typed in; a picked one is removed by a tap), its
 * members (the account's numbers, typed in; a tap removes one), the first message,
 * and Create, which opens the new group's conversation. The name, message and remove taps go through
 * the first commit's handlers (EventMapper, RemoveEventAction: no removal while the group is being made).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupCreateScreen(navController: NavHostController, viewModel: GroupCreateViewModel, contacts: EditContactViewModel) {
    val clients by viewModel.clientsFlow.collectAsState()
    val query by contacts.query.collectAsState()
    // The form scrolls, so Create stays within reach however many clients and members it lists.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        OutlinedTextField(viewModel.groupName.value, EventMapper(1, viewModel), Modifier.fillMaxWidth(), label = { Text("Group name") })
        viewModel.selectedClients.forEachIndexed { index, client ->
            Text(client.name.ifBlank { client.number }, Modifier.clickable(onClick = RemoveEventAction(viewModel, index, 0) as () -> Unit).padding(8.dp))
        }
        OutlinedTextField(query.orEmpty(), { contacts.searchQuery.value = it }, Modifier.fillMaxWidth(), label = { Text("Search clients") })
        LazyColumn(Modifier.heightIn(max = 240.dp)) {
            items(clients.filter { query.isNullOrBlank() || it.name.contains(query!!, true) || it.number.contains(query!!) }) { client ->
                Text("${client.name} ${client.number}", Modifier.fillMaxWidth().clickable { viewModel.handleAction(GroupCreateAction.AddClients(listOf(client))) }.padding(8.dp))
            }
        }
        // A client's number and the members (the account's numbers) are typed in: Done adds one (KeyboardActionHandler
        // mode 0 a client, mode 1 a member); a tap removes a member (RemoveEventAction variant 1).
        val clientNumber = remember { mutableStateOf("") }
        OutlinedTextField(clientNumber.value, { clientNumber.value = it }, Modifier.fillMaxWidth(), label = { Text("Client number") }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(0, viewModel, clientNumber)))
        viewModel.members.forEachIndexed { index, member ->
            Text(member.assignedName.ifBlank { member.number }, Modifier.clickable(onClick = RemoveEventAction(viewModel, index, 1) as () -> Unit).padding(8.dp))
        }
        val memberNumber = remember { mutableStateOf("") }
        OutlinedTextField(memberNumber.value, { memberNumber.value = it }, Modifier.fillMaxWidth(), label = { Text("Member number") }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(1, viewModel, memberNumber)))
        OutlinedTextField(viewModel.message.value, EventMapper(0, viewModel), Modifier.fillMaxWidth(), label = { Text("Message") })
        viewModel.errorMessage.value?.let { Text(it, Modifier.clickable { viewModel.handleAction(GroupCreateAction.DismissError) }) }
        Button({
            viewModel.handleAction(GroupCreateAction.HandleCreateClick { sid, name ->
                navController.popBackStack()
                navController.navigate(app.media.Routes.build("group_conversation", arrayOf(viewModel.jcNumber, name, sid)))
            })
        }, Modifier.fillMaxWidth(), enabled = !viewModel.isLoading.value) { Text("Create") }
    }
}
