package com.obvezo.justcall.core.notification.onesignal

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTestKit

/** Pushes as the OneSignal stand-in delivers them to the manifest's extension. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest : JobTestKit() {
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(additionalData: String) {
        context.sendBroadcast(
            Intent().setClassName(context, "com.onesignal.PushReceiver")
                .putExtra("payload", """{"title":"New message","body":"Open the app","additionalData":$additionalData}""")
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun messagePushShowsTheConversationAndOpensIt() {
        val message = """{"view":"message","jcnumber":"+15550100","clientnumber":"+15550199","from":"Ann Lee","contactid_notif":"7","body":"%s"}"""
        push(message.format("Are you free?"))
        push(message.format("Call me"))

        val notification = shown.single()
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals(listOf("Are you free?", "Call me"), style.messages.map { it.text.toString() })
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ComponentName(context, MainActivity::class.java), opens.component)
        assertEquals(
            "voiceapp://app/conversation?client_number=%2B15550199&jc_number=%2B15550100&client_name=Ann%20Lee&contact_id=7",
            opens.dataString
        )
    }
}
