package app.filter

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.flow.UserSettings
import app.inbox.JcMessagingNumber
import app.network.api.JcApiService
import app.repository.NumberRepository
import app.state.Loaded
import appinfo.AppInfo
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import backend.AppData
import testing.JobTestKit

/** The SMS inbox (the home graph's "inbox"): the account's messaging numbers, as its view model lists them. */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest : JobTestKit() {
    private val database = Room.inMemoryDatabaseBuilder(context, JustCallDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun theInboxListsTheAccountsMessagingNumbers() {
        val settings = UserSettings(context)
        signIn(settings)
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        synchronized(app) { app.conversation(owner, "+14155550101", "+14155550123").unread = true }
        val inbox = AnalyticsViewModel(
            NumberRepository(settings, JcApiService(client, 4), database.messagingTables(), database.numberDao()),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
        // The screen collects the state while it is shown; the numbers are fetched when it starts.
        inbox.viewModelScope.launch { inbox.uiState.collect {} }
        val listed = await { ((inbox.uiState.value as? Loaded)?.data as? List<*>)?.takeIf { it.isNotEmpty() } }

        assertEquals(owner.numbers.map { it.phone }, listed.map { (it as JcMessagingNumber).number })
        // a conversation marked unread counts on its number, which the "Unread only" filter reads
        assertEquals(1, (listed.first { (it as JcMessagingNumber).number == "+14155550101" } as JcMessagingNumber).unreadMessageCount)
        // and, filtered, the list holds that number alone
        inbox.enabledState.value = true
        awaitUntil { ((inbox.uiState.value as? Loaded)?.data as? List<*>)?.map { (it as JcMessagingNumber).number } == listOf("+14155550101") }
    }
}
