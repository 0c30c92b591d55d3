/*
 * Intercepts OneSignal pushes before they are shown and draws the app's own notifications from the
 * payload's additionalData. The "view" field selects the kind: message threads, group threads, a
 * callers-in-queue update or a team mention. Each handled kind builds an explicit ACTION_VIEW deep
 * link to MainActivity and posts through the UserRepositoryHolder taken from the app component.
 * The thread kinds extend the notification already on screen, keeping at most 25 messages. Handled
 * kinds pass null to complete so OneSignal shows nothing. Unknown views and payloads without data
 * pass on the original notification.
 */
package com.obvezo.justcall.core.notification.onesignal

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import app.calllogs.AppComponent
import entrypoint.NotificationEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lookup.EntryPointLookup
import org.json.JSONObject
import sessions.UserRepositoryHolder

/**
 * Kept through code shrinking because nothing in the code calls this class directly.
 */
@Keep
@Suppress("unused")
class OneSignalNotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Every path ends with the single receivedEvent.complete call at the bottom, which decides
     * whether OneSignal still displays its own notification.
     */
    override fun remoteNotificationReceived(context: Context, receivedEvent: OSNotificationReceivedEvent) {
        val appComponent = EntryPointLookup.get(NotificationEntryPoint::class.java, context) as AppComponent
        val notificationHandler = appComponent.sessionRepository.get() as UserRepositoryHolder

        // Branches that post their own notification set this to null. Otherwise it stays the
        // received notification, and OneSignal shows it.
        var finalPayload: OSNotification? = receivedEvent.notification

        val payload = receivedEvent.notification
        val params: JSONObject? = payload?.additionalData

        if (params != null) {
            val viewName = params.optString("view")
            // optString returns an empty string for a missing key. A payload without "view"
            // therefore matches no branch and falls through to else.
            if (viewName != null) {
                when (viewName) {
                    "message" -> {
                        val jcUser = params.optString("jcnumber")
                        val otherDigits = params.optString("clientnumber")
                        val fromOther = params.optString("from")
                        // Uses the client number when the sender name is blank. For example, from
                        // "" and clientnumber "5551234" give the title "5551234".
                        val displayTitle = if (fromOther.isBlank()) otherDigits else fromOther
                        // Defaults to "0" when the payload has no contact id.
                        val contactIdNotif = params.optString("contactid_notif", "0")
                        val bodyRaw = params.optString("body")
                        // Prefers the body text. A blank body with ismms "1" shows "attachment",
                        // and anything else shows the fallback text.
                        val messageBody = when {
                            bodyRaw.isNotBlank() -> bodyRaw
                            params.optString("ismms") == "1" -> "attachment"
                            else -> "Unable to load message"
                        }
                        // Each value is URI-encoded so names with spaces or '&' keep the query
                        // intact. For example, "A & B" becomes "A%20%26%20B".
                        val deepLink = buildString {
                            append("voiceapp://app/conversation")
                            append("?client_number=").append(Uri.encode(otherDigits))
                            append("&jc_number=").append(Uri.encode(jcUser))
                            append("&client_name=").append(Uri.encode(displayTitle))
                            append("&contact_id=").append(Uri.encode(contactIdNotif))
                        }
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(deepLink)
                            component = ComponentName(context.packageName, "com.obvezo.justcall.ui.MainActivity")
                        }
                        // All branches use request code 0. PendingIntent matching compares the
                        // data URI, so a different deep link yields a separate PendingIntent
                        // rather than reusing an older one.
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
                        )
                        // The same id, built from the two numbers with base 101, is used to look
                        // up the active style and to post. The thread only continues while that id
                        // stays the same for the pair.
                        val conversationKey = notificationHandler.notificationId(arrayOf(otherDigits, jcUser), 101)
                        // The sender Person is keyed by the client number, so messages from one
                        // client group under one person.
                        val key = Person.Builder().setName(displayTitle).setKey(otherDigits).build()
                        val currentContent = notificationHandler.activeMessagingStyle(context, conversationKey)
                        // With no active notification, a new thread starts with the user's own
                        // number as its title.
                        val content = currentContent
                            ?: NotificationCompat.MessagingStyle(key).setConversationTitle(jcUser)
                        val newMessage = NotificationCompat.MessagingStyle.Message(
                            messageBody,
                            System.currentTimeMillis(),
                            key
                        )
                        content.messages.add(newMessage)
                        // Trims the history to 25 messages. Adding a 26th drops index 0, the
                        // oldest. Only one message is removed per call, so the cap holds as long
                        // as it held before the add.
                        if (content.messages.size > 25) {
                            content.messages.removeAt(0)
                        }
                        notificationHandler.showNotification(
                            context,
                            conversationKey,
                            "messages_channel_id",
                            displayTitle,
                            messageBody,
                            pendingIntent,
                            content
                        )
                        finalPayload = null // OneSignal does not display its own notification
                    }
                    "group_msg" -> {
                        // For groups, group_sid stands in for the client number in both the deep
                        // link and the id.
                        val clientNumber = params.optString("group_sid")
                        val jcNumber = params.optString("to")
                        val groupName = params.optString("group_name")
                        val sender = params.optString("from")
                        val messageBody = params.optString("message")

                        val deepLinkUrl = buildString {
                            append("voiceapp://app/group_conversation")
                            append("?group_sid=").append(Uri.encode(clientNumber))
                            append("&jc_number=").append(Uri.encode(jcNumber))
                            append("&group_name=").append(Uri.encode(groupName))
                        }
                        val deepLinkIntent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(deepLinkUrl)
                            component = ComponentName(context.packageName, "com.obvezo.justcall.ui.MainActivity")
                        }
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0, deepLinkIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )

                        // Uses base 102, not 101, with the group sid and the "to" number.
                        val groupNotifId = notificationHandler.notificationId(arrayOf(clientNumber, jcNumber), 102)

                        // The sender string serves as both the display name and the key, so two
                        // senders with the same name share one Person.
                        val key = Person.Builder().setName(sender).setKey(sender).build()

                        val existingGroupState = notificationHandler.activeMessagingStyle(context, groupNotifId)

                        // A new group thread is titled with the group name and marked as a group
                        // conversation so each message shows its sender.
                        val groupState = existingGroupState
                            ?: NotificationCompat.MessagingStyle(key)
                                .setConversationTitle(groupName)
                                .setGroupConversation(true)

                        val newGroupMessage = NotificationCompat.MessagingStyle.Message(messageBody, System.currentTimeMillis(), key)

                        groupState.messages.add(newGroupMessage)
                        if (groupState.messages.size > 25) groupState.messages.removeAt(0)
                        // For example, sender "Sam" and message "hi" in group "Ops" give the title
                        // "Group text received in Ops" and the text "[Sam]: hi".
                        notificationHandler.showNotification(
                            context,
                            groupNotifId,
                            "messages_channel_id",
                            "Group text received in $groupName",
                            "[$sender]: $messageBody",
                            pendingIntent,
                            groupState
                        )

                        finalPayload = null
                    }
                    "callers_in_queue" -> {
                        // The work runs in a new IO scope that nothing cancels. complete is called
                        // straight away, without waiting for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            notificationHandler.showCallersInQueue(context)
                        }
                        finalPayload = null
                    }
                    "internal_team_collab" -> {
                        val agentPhone = params.optString("from")
                        val junctionAgent = params.optString("to")
                        params.optString("message_id")

                        // Opens the one-to-one conversation between the "from" and "to" values.
                        // There is no client name or contact id.
                        val deepLinkUrl = buildString {
                            append("voiceapp://app/conversation")
                            append("?client_number=").append(Uri.encode(agentPhone))
                            append("&jc_number=").append(Uri.encode(junctionAgent))
                        }
                        val deepLinkIntent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(deepLinkUrl)
                            component = ComponentName(context.packageName, "com.obvezo.justcall.ui.MainActivity")
                        }
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0, deepLinkIntent, PendingIntent.FLAG_IMMUTABLE
                        )

                        // Uses base 103 with the two agent values.
                        val baseNotif103 = notificationHandler.notificationId(arrayOf(agentPhone, junctionAgent), 103)

                        // Only summary text is set, which is the "to" value. The visible text
                        // comes from the fixed title and content below.
                        val state103: NotificationCompat.Style =
                            NotificationCompat.BigTextStyle().setSummaryText(junctionAgent)

                        notificationHandler.showNotification(
                            context,
                            baseNotif103,
                            "messages_channel_id",
                            "You were mentioned.",
                            "Open conversation",
                            pendingIntent,
                            state103
                        )
                        finalPayload = null
                    }
                    else -> { /* No action */ }
                }
            }
        }
        // Passing null suppresses OneSignal's display. Passing the notification lets OneSignal
        // show it unchanged.
        receivedEvent.complete(finalPayload)
    }
}
