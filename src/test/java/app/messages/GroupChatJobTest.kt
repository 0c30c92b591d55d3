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
import app.inbox.GroupParticipant
import app.network.api.CallApi
import app.repository.MessagesPagingSource
import app.state.EmptyState
import app.state.Loaded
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

    private fun group(sid: String) =
        SavedStateHandle(mapOf("jc_number" to "+14155550101", "group_name" to "Movers", "group_conversation_sid" to sid))

    @Test
    fun aGroupsInfoListsItsParticipantsByTheirSavedNames() {
        val app = signedIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        app.groups += AppData.Group("g7", owner.companyId, "Movers", listOf("+14155550123", "+14155550101"))

        val info = ParticipantsViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g7"))
        awaitUntil { info.participants.value !is Loading }
        val participants = (info.participants.value as Loaded).data as List<*>
        assertEquals(
            listOf(GroupParticipant("CC", "Carla Customer", "+14155550123", false), GroupParticipant("", "+14155550101", "+14155550101", true)),
            participants,
        )

        val unknown = ParticipantsViewModel(Y0_2(settings, CallApi(client, 5)), analytics, group("g8"))
        awaitUntil { unknown.participants.value !is Loading }
        assertEquals(EmptyState("Failed to fetch participant list."), unknown.participants.value)
    }

    @Test
    fun aMessageTypedIntoAGroupIsSentAndPagedBackAsTheUsersOwn() {
        val app = signedIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        app.groups += AppData.Group("g7", owner.companyId, "Movers", listOf("+14155550123", "+14155550101"))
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
        val message = page.data.single() as GroupMessage
        assertEquals("Truck at 9", message.body)
        assertTrue(message.isSent)
        assertEquals(owner.name, message.senderName)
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
        val owner = server.data.accountByEmail("owner@example.com")!!
        val movers = AppData.Group("g7", owner.companyId, "Movers", listOf("+14155550123", "+14155550101"))
        (10..54).forEach { movers.messages += AppData.Message(app.newId(), "Line $it", "0", "2026-01-05 08:$it:00", emptyList(), "delivered", owner.userId, "+14155550101") }
        app.groups += movers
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
}
