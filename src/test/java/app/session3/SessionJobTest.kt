package app.session3

import androidx.room.Room
import actions.CallLogAction
import app.analytics.EventTracker
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserPreferences
import app.flow.UserSettings
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.inbox.CallersInQueueStatus
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.NumberRepository
import app.repository.SessionSync
import app.repository.UserRepository
import app.state.Loaded
import app.ui.compose.DropdownMenuLambda
import appinfo.AppInfo
import app.start.AppStart
import backend.AppData
import backend.BackendData
import backend.BackendServer
import com.obvezo.justcall.ui.MainActivity
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.robolectric.Robolectric
import com.google.firebase.messaging.FirebaseMessaging
import com.twilio.voice.Voice
import com.obvezo.justcall.core.database.JustCallDatabase
import io.sentry.Y0_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The session view model's jobs, built as FeatureServiceProvider builds it (kind 15), against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest : JobTestKit() {
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "session-test")
        .allowMainThreadQueries().build()
    private val settings = UserSettings(context)

    private val permissions = PermissionFlows(context)

    @After
    fun stop() = database.close()

    private fun sessionViewModel() = SessionViewModel(
        SessionSync(
            AppInfo(), SessionIdStore(context), settings, permissions, CallLogAction(database),
            ApiClient(client, 4), ApiClient(client, 5),
        ),
        NumberRepository(settings, JcApiService(client, 6), database.messagingTables(), database.numberDao()),
        UserRepository(context, settings, permissions, CallApi(client, 4)),
        EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        Y0_2(settings, JcApiService(client, 1)),
    )

    @Test
    fun theSessionLoadsTheQueueTakesACallerAndKeepsTheReferralLink() {
        signIn(settings)
        val owner = server.data.accountByEmail("owner@example.com")!!
        val viewModel = sessionViewModel()

        // The queue loads at start; the referral link is kept where the referral sheet reads it.
        awaitUntil { viewModel.stateSnapshot.value is Loaded }
        assertEquals(0, ((viewModel.stateSnapshot.value as Loaded).data as CallersInQueueStatus).queueSize)
        awaitUntil { runBlocking { permissions.referralLink.first() } != null }
        assertEquals("https://app.example/refer-and-earn/ref-${owner.userId}", runBlocking { permissions.referralLink.first() })

        // The plan's product features turn its AI and SMS copilot switches on where the screens read them.
        awaitUntil { runBlocking { permissions.isSmsCopilotEnabled.first() } == true }
        assertEquals(true, runBlocking { permissions.isJcAiEnabled.first() })
        // The owner is an admin where the conversation's delete reads it.
        awaitUntil { runBlocking { permissions.isAdmin.first() } == true }
        // The applied settings keep the account's email where the login form reads its last email.
        awaitUntil { runBlocking { SessionIdStore(context).appDataStoreDelegate.first() } == "owner@example.com" }

        // Taking a caller dequeues the queue's participant, then reloads the queue.
        var taken = false
        viewModel.handleAction(ConnectWithCallerInQueue({ taken = true }, {}, "QU1", "CA1"))
        awaitUntil { taken && viewModel.stateSnapshot.value is Loaded }
        val dequeue = AppData.of(server.data).actions.single { it.name == "dequeue-participant" }
        assertEquals("QU1" to "CA1", dequeue.fields["contact_id"] to dequeue.fields["random_id"])
    }

    /**
     * An account the server no longer reports active (the remote config's isAccountActive, which
     * SessionSync.applyRemoteConfig checks) is signed out as the home starts: the login shows again.
     */
    @Test
    fun anAccountNoLongerActiveIsSignedOutAtTheHome() {
        signIn(settings)
        val owner = server.data.accountByEmail("owner@example.com")!!
        server.route("/mobile/v1/get-feature-flags") {
            BackendServer.Reply.json(buildJsonObject {
                put("status", "success"); put("isAccountActive", false)
                put("data", buildJsonObject { put("password_hash", owner.passwordHash) })
            })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        ui.find { AppStart.LOGIN_FORM_TEXT in ui.labels(it) }
        assertEquals("", runBlocking { settings.userHashKey.first() })
    }

    /** The home registers this device for the signed-in user's calls (the session's voice registration), the dialer unopened. */
    @Test
    fun theHomeRegistersThisDeviceForTheUsersCalls() {
        Voice.registrations.clear()
        openHomeAt("call_logs_home", settings)
        val owner = server.data.accountByEmail("owner@example.com")!!
        val pushToken = FirebaseMessaging.getInstance().token.result
        assertEquals(BackendData.digest("voice:${owner.userId}:${owner.hash}"), await { Voice.registrations[pushToken] })
    }

    /** A long user name wraps in the home's top bar beside the availability, which stays on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomesTopBarKeepsTheAvailabilityBesideALongName() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        server.data.accounts[server.data.accounts.indexOf(owner)] = BackendData.Account(owner.userId, owner.companyId, owner.email,
            owner.password, "Olivia Wolfeschlegelsteinhausen-Bergerdorff Montgomery", owner.isManager, owner.phone, owner.plan, owner.numbers)
        val ui = openHomeAt("call_logs_home", settings)
        // The session stores the name from its one fetch of the remote settings, which a loaded machine can
        // keep past the client's timeout (nothing then stores it): it is in the store the home reads, too.
        offMain { UserPreferences.getDataStore4(context).edit { it[stringPreferencesKey("name")] = server.data.accounts.first { it.userId == owner.userId }.name } }
        ui.find { ui.labels(it).singleOrNull()?.startsWith("Olivia Wolfeschlegelsteinhausen") == true }
        assertTrue(ui.find { ui.labels(it) == listOf("Available") }.boundsInWindow.width > 0f)
    }

    /**
     * The session's log out (DropdownMenuLambda kind 25's logoutCoroutine): it goes on to the login while the
     * server knows this device (the session registers it at start). Its refusal once the server does
     * not: SettingsJobTest.theFeedbackScreenOpensAndARefusedLogOutSaysSo, through the settings screen.
     */
    @Test
    fun logOutOpensTheLoginWhileTheDeviceIsKnown() {
        signIn(settings)
        val userId = server.data.accountByEmail("owner@example.com")!!.userId
        val devices = AppData.of(server.data).devices
        val viewModel = sessionViewModel()
        awaitUntil { synchronized(AppData.of(server.data)) { devices.containsKey(userId) } }
        // The session's number sync keeps the account's numbers on the device.
        fun storedNumbers() = database.query("SELECT COUNT(*) FROM jc_calling_number", null).use { it.moveToFirst(); it.getInt(0) }
        awaitUntil { storedNumbers() > 0 }
        var loggedOut = false
        DropdownMenuLambda(third = viewModel, first = { loggedOut = true }, second = {}, tag = 25).invoke()
        awaitUntil { loggedOut }
        // The log out forgets the user: the next start opens the login, and the device keeps nothing of theirs.
        assertEquals("", runBlocking { settings.userHashKey.first() })
        assertEquals(0, storedNumbers())
    }
}
