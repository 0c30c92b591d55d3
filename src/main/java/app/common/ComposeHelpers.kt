package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.inbox.GroupConversationItem

/** Screens drawn with their caller's composer (app.ui.compose.ScreenLambda2). */
object ComposeHelpersKt {

    /**
     * The onboarding_permissions destination (ScreenLambda2 kind 2): one row per permission, each
     * with its granted flag and the action that asks for it (or, once granted, opens its settings),
     * then Continue ([onContinue]).
     * [additionalPermissions] (Samsung, Xiaomi) only changes where Continue leads.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PermissionsScreen(
        notificationsGranted: Boolean,
        microphoneGranted: Boolean,
        contactsGranted: Boolean,
        batteryOptimizationIgnored: Boolean,
        nearbyDevicesGranted: Boolean,
        additionalPermissions: Boolean,
        onNotifications: () -> Unit,
        onMicrophone: () -> Unit,
        onContacts: () -> Unit,
        onBatteryOptimization: () -> Unit,
        onNearbyDevices: () -> Unit,
        onContinue: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("Permissions", fontWeight = FontWeight.Bold)
                PermissionRow("Notifications", notificationsGranted, onNotifications)
                PermissionRow("Microphone", microphoneGranted, onMicrophone)
                PermissionRow("Contacts", contactsGranted, onContacts)
                PermissionRow("Battery optimization", batteryOptimizationIgnored, onBatteryOptimization)
                PermissionRow("Nearby devices", nearbyDevicesGranted, onNearbyDevices)
                Button(onContinue, Modifier.fillMaxWidth()) { Text("Continue") }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * One group conversation of the paged group list (ScreenLambda2 kind 1): its name, the last
     * message and its time, bold while unread; tapping it runs [onClick].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ConversationRow(item: GroupConversationItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val weight = if (item.isConversationUnread) FontWeight.Bold else FontWeight.Normal
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(item.conversationName, Modifier.weight(1f), fontWeight = weight)
                    Text(item.lastMessage.dateTime)
                }
                Text(item.lastMessage.body, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = weight)
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /** A granted row still takes a tap: its action then opens the permission's settings. */
    @Composable
    private fun PermissionRow(label: String, granted: Boolean, onAllow: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = granted, onClick = onAllow), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            if (granted) Text("Allowed") else OutlinedButton(onAllow) { Text("Allow") }
        }
    }
}
