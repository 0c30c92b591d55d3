package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.contacts.ContactViewModel
import app.state.Loading

/** App composables gathered under this name; each area adds the ones it calls. */
object ComposeScreens {
    /**
     * A contact's details (the view model loads them from the contact_detail route's arguments):
     * name, company, email, numbers; Message opens the conversation with its number through
     * [openChat] (jcNumber, clientName, clientNumber, contactId, isBlacklisted, shouldFetchClientName).
     */
    @JvmStatic
    @Composable
    fun ContactScreen(
        navController: NavHostController,
        openChat: (String?, String?, String, String?, Boolean?, Boolean) -> Unit,
        viewModel: ContactViewModel,
    ) {
        val status by viewModel.contactFlowView.collectAsState()
        val name = "${viewModel.firstNameOut.value} ${viewModel.lastNameOut.value}".trim()
        val phone = viewModel.phoneOut.value
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                Text(name, fontWeight = FontWeight.Bold)
            }
            if (status == Loading) Text("Loading") else {
                Text(viewModel.companyOut.value)
                Text(viewModel.emailOut.value)
                Text(phone)
                viewModel.additionalNumbersOut.filter { !it.isRemoved }.forEach { Text("${it.name} ${it.number}") }
                if (phone.isNotEmpty()) Button({ openChat(null, name, phone, viewModel.contactId, null, false) }) { Text("Message") }
            }
        }
    }

    /** An icon button with its [label] under it. */
    @JvmStatic
    @Composable
    fun IconButtonWithLabel(icon: Painter, label: String, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick) { Icon(icon, label) }
            Text(label)
        }
    }
}
