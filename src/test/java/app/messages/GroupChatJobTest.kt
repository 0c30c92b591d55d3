package app.messages

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.rememberNavController
import app.media.DeviceInfo
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.analytics.EventTracker
import app.flow.UserSettings
import app.inbox.GroupMessage
import app.network.api.CallApi
import app.repository.MessagesPagingSource
import app.state.EmptyState
import app.state.Loading
import appinfo.AppInfo
import backend.AppData
import io.sentry.Y0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.obvezo.justcall.ui.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The group conversation's jobs as their view models drive them, over the group-chat holder
 * (io.sentry.Y0_2, as AppComponent.buildEventReporter builds it) to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatJobTest : JobTestKit() {
    private val settings = UserSettings(context)
    private val analytics = EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context)))

    private fun signedIn(): AppData {
        signIn(settings)
        return AppData.of(server.data)
    }

    /** The owner's group "Movers" (a client and the user's number) under [sid], holding [texts] the user sent, a minute apart from 08:10. */
    private fun movers(app: AppData, sid: String, texts: List<String> = emptyList()) {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val group = AppData.Group(sid, owner.companyId, "Movers", listOf("+14155550123", "+14155550101"))
        texts.forEachIndexed { i, text -> group.messages += AppData.Message(app.newId(), text, "0", "2026-01-05 08:${10 + i}:00", emptyList(), "delivered", owner.userId, "+14155550101") }
        app.groups += group
    }

    private fun group(sid: String) =
        SavedStateHandle(mapOf("jc_number" to "+14155550101", "group_name" to "Movers", "group_conversation_sid" to sid))

    /**
     * From the home's SMS tab: a number's group opens, its Group info lists the participants by their
     * saved names, and a client's row opens that client's conversation with the tags it carries on the
     * number it is held on (opened with none, it is held on the default one). An unknown group says so.
     */
    @Test
    fun aGroupsInfoListsItsParticipantsAndOpensAClientsConversation() {
        val app = signedIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        movers(app, "g7", listOf("Truck ready"))
        synchronized(server.data) {
            server.data.tags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.Tag(900, "Lead", "#00FF00")
            server.data.conversationTags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.ConversationTag(901, 900, "+14155550101", "+14155550123")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.click("SMS")
        ui.find { SemanticsActions.OnClick in it.config && "+14155550101" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.find { SemanticsActions.OnClick in it.config && "Movers" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.click("Group info")
        ui.find { ui.labels(it) == listOf("+14155550101") }
        ui.click("Carla Customer", "+14155550123")
        ui.find { ui.labels(it) == listOf("Lead") }

        val unknown = ParticipantsViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g8"))
        awaitUntil { unknown.participants.value !is Loading }
        assertEquals(EmptyState("Failed to fetch participant list."), unknown.participants.value)
    }

    /** A message typed into the group is sent and paged back as the user's own, beside a client's reply under the client's number. */
    @Test
    fun aMessageTypedIntoAGroupIsSentAndPagedBackAsTheUsersOwn() {
        val app = signedIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        movers(app, "g7")
        synchronized(app) { app.groups.single().messages += AppData.Message(app.newId(), "See you then", "1", "2026-01-05 08:00:00", emptyList(), "delivered", "", "+14155550123") }
        val chat = ChatViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g7"))

        var sent = false
        chat.onAction(ItemClickCallback("Truck at 9"))
        chat.onAction(SendMessage { sent = true })
        awaitUntil { !chat.isSending.value }
        assertTrue(sent)
        assertEquals("", chat.draftText.value)

        val page = runBlocking {
            MessagesPagingSource(chat.chatApi, chat.groupConversationSid, chat.jcNumber)
                .load(PagingSource.LoadParams.Refresh(null, 60, false))
        } as PagingSource.LoadResult.Page<*, *>
        val messages = page.data.map { it as GroupMessage }
        assertEquals(listOf(Triple("Truck at 9", true, owner.name), Triple("See you then", false, "+14155550123")), messages.map { Triple(it.body, it.isSent, it.senderName) })
    }

    /**
     * A message sent while the chat is scrolled back past its first page shows once the user is
     * back at the newest: the screen's Send refreshes the messages from the page shown, and each
     * page names the one before it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMessageSentFromFarBackInTheChatShowsAtTheNewest() {
        val app = signedIn()
        movers(app, "g7", (10..54).map { "Line $it" })
        val chat = ChatViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g7"))
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { DeviceInfo.ChatNavigationScreen(rememberNavController(), {}, chat) }
        val windows = ComposeWindows(screen.get())
        fun scrollShows(by: Float, text: String) = awaitUntil {
            windows.find { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, by)
            windows.nodes().any { text in windows.labels(it) }
        }
        scrollShows(100_000f, "Line 10")

        chat.onAction(ItemClickCallback("On our way"))
        windows.click("Send")
        awaitUntil { chat.draftText.value.isEmpty() }
        scrollShows(-100_000f, "On our way")
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A draft of many lines scrolls in its field (three lines, as the first commit's message fields): the group's messages stay in view. */
    @Test
    fun aLongDraftLeavesTheGroupsMessagesInView() {
        val app = signedIn()
        movers(app, "g8", listOf("Truck is loaded"))
        val chat = ChatViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g8"))
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { DeviceInfo.ChatNavigationScreen(rememberNavController(), {}, chat) }
        val windows = ComposeWindows(screen.get())
        windows.find { windows.labels(it) == listOf("Truck is loaded") }
        chat.onAction(ItemClickCallback((1..20).joinToString("\n") { "Line $it of the delivery details" }))
        windows.find { windows.field(it)?.contains("Line 20") == true }
        assertTrue(windows.nodes().any { windows.labels(it) == listOf("Truck is loaded") && it.boundsInWindow.height > 0f })
    }
}
