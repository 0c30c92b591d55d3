package com.obvezo.justcall.core.notification.onesignal

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import backend.AppData
import backend.BackendServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.JobTestKit
import testing.queueOneCaller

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
        // The platform posts a notification only on a channel that exists.
        assertNotNull(context.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals(listOf("Are you free?", "Call me"), style.messages.map { it.text.toString() })
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ComponentName(context, MainActivity::class.java), opens.component)
        assertEquals(
            "voiceapp://app/conversation?client_number=%2B15550199&jc_number=%2B15550100&client_name=Ann%20Lee&contact_id=7",
            opens.dataString
        )
    }

    /**
     * The signed-in app, started at home, and the home graph as home_route draws it in it, its controller
     * kept to read where a tap leads (this sandbox may draw no further frames once the graph moves).
     */
    private fun runningApp(): Pair<ActivityController<MainActivity>, NavHostController> {
        signIn()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ComposeWindows(app.get())
        screen.find { "Call logs" in screen.labels(it) }
        lateinit var home: NavHostController
        val view = ComposeView(app.get()).apply { setContent { MainNavigation(rememberNavController().also { home = it }, {}, hiltViewModel()) } }
        app.get().addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shadowOf(Looper.getMainLooper()).idle()
        return app to home
    }

    /** The signed-in app starts at home; a tap on a message push while it runs opens that conversation there. */
    @Test
    fun tappingAMessagePushOpensTheConversationInTheRunningApp() {
        val (app, home) = runningApp()
        push("""{"view":"message","jcnumber":"+15550100","clientnumber":"+15550199","from":"Ann Lee","body":"Hi"}""")
        // The tap reaches the activity running (singleTask), not a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, context.packageManager.getActivityInfo(app.get().componentName, 0).launchMode)
        app.newIntent(shadowOf(shown.single().contentIntent).savedIntent)
        assertEquals("+15550199", home.currentBackStackEntry?.arguments?.getString("client_number"))
        assertEquals("Ann Lee", home.currentBackStackEntry?.arguments?.getString("client_name"))
    }

    /** Group pushes from two members stack in one group notification, whose tap opens that group's conversation. */
    @Test
    fun groupPushesStackAndOpenTheGroupConversation() {
        val (app, home) = runningApp()
        val group = """{"view":"group_msg","group_sid":"CH42","to":"+15550100","group_name":"Sales","from":"%s","message":"%s"}"""
        push(group.format("Ann", "Standup?"))
        push(group.format("Bob", "In 5"))

        val notification = shown.single()
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals(listOf("Ann" to "Standup?", "Bob" to "In 5"), style.messages.map { it.person?.name.toString() to it.text.toString() })
        assertEquals("Sales", style.conversationTitle)
        app.newIntent(shadowOf(notification.contentIntent).savedIntent)
        assertEquals("CH42", home.currentBackStackEntry?.arguments?.getString("group_conversation_sid"))
        assertEquals("Sales", home.currentBackStackEntry?.arguments?.getString("group_name"))
        assertEquals("+15550100", home.currentBackStackEntry?.arguments?.getString("jc_number"))
    }

    /** A message push tapped while the app shows its sign-in opens that conversation once the user has signed in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPushTappedWhileSignedOutOpensItsConversationAfterSignIn() {
        // Signed out of a device whose onboarding permissions were shown before.
        offMain { app.flow.SessionIdStore(context).setOnboardingDisplayed() }
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ComposeWindows(app.get())
        debug = { " " + screen.nodes().map(screen::labels).filter { it.isNotEmpty() } }
        screen.find { "Continue" in screen.labels(it) }
        push("""{"view":"message","jcnumber":"+14155550101","clientnumber":"+15550199","from":"Ann Lee","body":"Hi"}""")
        app.newIntent(shadowOf(shown.single().contentIntent).savedIntent)

        screen.type("Email", "owner@example.com")
        screen.click("Continue")
        screen.type("Password", "Owner#2024")
        screen.click("Log in with password")
        screen.find { "Ann Lee" in screen.labels(it) }
    }

    /**
     * A mention push names the conversation by its two numbers only; its tap opens that conversation,
     * titled by the client's number (the link leaves client_name and contact_id to their "" defaults).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMentionPushOpensItsConversation() {
        signIn()
        val app = AppData.of(server.data)
        val owner = server.data.accountByEmail("owner@example.com")!!
        synchronized(app) { app.conversation(owner, "+14155550101", "+14155550123").messages += AppData.Message(app.newId(), "Are we still on?", "1", "2026-01-05 08:00:00", emptyList(), "delivered", "") }
        push("""{"view":"internal_team_collab","from":"+14155550123","to":"+14155550101","message_id":"9"}""")
        val notification = shown.single()
        assertEquals("You were mentioned.", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("+14155550101", shadowOf(notification.contentIntent).savedIntent.data?.getQueryParameter("jc_number"))

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        val screen = ComposeWindows(main.get())
        debug = { screen.nodes().map(screen::labels).toString() }
        screen.find { "Are we still on?" in screen.labels(it) }
        screen.find { "+14155550123" in screen.labels(it) }
    }

    /**
     * A callers-in-queue push counts the waiting callers; its tap opens the home, whose queue banner
     * opens their sheet, where Connect takes the caller from its queue. The backend replacement
     * queues no calls, so here its live queue holds one caller.
     */
    @Test
    fun aCallersInQueuePushOpensTheHomeWhereTheCallerIsTaken() {
        signIn()
        server.queueOneCaller()
        push("""{"view":"callers_in_queue"}""")
        val notification = await { shown.singleOrNull() }
        assertEquals("You have 1 caller in queue.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Once the queue is empty, the next push takes the notification away.
        server.route("/mobile/v1/get-live-queue") { BackendServer.Reply.json(buildJsonObject { put("queueSize", 0); putJsonArray("data") {} }) }
        push("""{"view":"callers_in_queue"}""")
        await { shown.takeIf { it.isEmpty() } }
        server.queueOneCaller()

        val app = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        val screen = ComposeWindows(app.get())
        debug = { screen.nodes().map(screen::labels).toString() }
        screen.find { "A caller (1) is waiting in queue.Tap to connect" in screen.labels(it) }
        // Another caller now waits instead: the banner's tap loads the queue again.
        server.queueOneCaller("CA2003")
        screen.click("A caller (1) is waiting in queue.Tap to connect")
        screen.click("Connect")
        val dequeued = await { AppData.of(server.data).actions.firstOrNull { it.name == "dequeue-participant" }?.fields }
        assertEquals(listOf("QU1", "CA2003"), listOf(dequeued["contact_id"], dequeued["random_id"]))
    }
}
