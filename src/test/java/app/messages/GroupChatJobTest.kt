package app.messages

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
import org.robolectric.RobolectricTestRunner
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
}
