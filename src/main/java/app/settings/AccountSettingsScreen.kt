/*
 * Shows and changes the account's default calling and messaging numbers and its incoming-call
 * ringtone. AccountSettingsScreen collects the view model's two number lists as state and turns
 * each choice into a handleEvent call. The ringtone launcher, registered during composition,
 * receives the picker's result and sends the picked URI back through handleEvent too. NumberChoice
 * draws one radio row.
 */
package app.settings

import android.app.Activity
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.navigation.NavHostController
import app.ui.compose.DropdownMenuLambda

/**
 * The "account_settings" destination: the account's calling and messaging numbers, each list with
 * its default marked (choosing another makes it the default), and the incoming-call ringtone,
 * picked with the system's ringtone picker; the settings as [viewModel] holds them.
 */
@Composable
fun AccountSettingsScreen(navController: NavHostController, viewModel: MainViewModel) {
    val callingNumbers by viewModel.availableCalls.collectAsState()
    val messagingNumbers by viewModel.availableSMS.collectAsState()
    val context = LocalContext.current
    // The launcher has to be created here, during composition, before the ringtone row's click can
    // start the picker with it. Only RESULT_OK reaches the view model, so a cancelled pick changes
    // nothing.
    val ringtonePicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without data or without the extra sends the update with a null URI.
            val uri = result.data?.let { IntentCompat.getParcelableExtra(it, RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java) }
            viewModel.handleEvent(IncomingCallRingtoneUpdated(uri))
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.navigateUp() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text("Account settings", fontWeight = FontWeight.Bold)
        }
        Text("Default calling number", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // Each calling number gets a row marked by its own isDefault. A choice only sends the
        // event, so the mark moves once the view model's list changes.
        callingNumbers.forEach { number ->
            NumberChoice(number.assignedName, number.number, number.isDefault) {
                viewModel.handleEvent(DefaultCallingNumberUpdated(number))
            }
        }
        Text("Default messaging number", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // Messaging numbers follow the same pattern but send DefaultMessagingNumberUpdated.
        messagingNumbers.forEach { number ->
            NumberChoice(number.assignedName, number.number, number.isDefault) {
                viewModel.handleEvent(DefaultMessagingNumberUpdated(number))
            }
        }
        Text(
            "Incoming call ringtone",
            // The first commit's picker (DropdownMenuLambda tag 3): titled, no Silent, the default offered, the current one marked.
            Modifier.fillMaxWidth().clickable { DropdownMenuLambda(third = ringtonePicker, first = context, second = viewModel, tag = 3).invoke() }.padding(16.dp),
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun NumberChoice(name: String, number: String, isDefault: Boolean, onChoose: () -> Unit) {
    // The whole row and its radio button both call onChoose, so a tap anywhere on the row chooses
    // the number.
    Row(Modifier.fillMaxWidth().clickable(onClick = onChoose).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isDefault, onChoose)
        Column {
            // A blank name shows the number on both lines.
            Text(name.ifBlank { number })
            Text(number)
        }
    }
}
