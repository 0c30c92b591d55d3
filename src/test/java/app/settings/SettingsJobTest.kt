package app.settings

import android.content.ClipboardManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.JcApiService
import app.repository.AvailabilityRepository
import app.repository.NumberRepository
import app.session3.SessionViewModel
import app.ui.util.UserInfoCard
import appinfo.AppInfo
import backend.AppData
import backend.BackendServer
import com.obvezo.justcall.core.database.JustCallDatabase
import com.obvezo.justcall.ui.MainActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import com.google.firebase.messaging.FirebaseMessaging
import com.twilio.voice.Voice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The settings job as its screen drives it: availability and the default calling number changed
 * through MainViewModel, over the repositories the graph gives it, to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : JobTestKit() {
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "settings-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() = database.close()

    /** The settings' view model over the owner's session. */
    private fun signedInMainViewModel(): MainViewModel {
        val settings = UserSettings(context)
        signIn(settings)
        return MainViewModel(
            AppInfo(),
            AvailabilityRepository(settings, ApiClient(client, 5)),
            NumberRepository(settings, JcApiService(client, 6), database.messagingTables(), database.numberDao()),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
    }

    @Test
    fun availabilityAndTheDefaultNumbersChangeOnTheServerAndARefusedReasonRollsBack() {
        val viewModel = signedInMainViewModel()
        val account = server.data.accountByEmail("owner@example.com")!!
        val messages = ArrayList<Any>()
        viewModel.viewModelScope.launch { for (message in viewModel.events) messages += message }
        viewModel.viewModelScope.launch { viewModel.availableCalls.collect {} }
        awaitUntil { !viewModel.isRefreshing.value && viewModel.availableCalls.value.size == account.numbers.size }
        assertEquals(true, viewModel.availabilityStatus.value.isAvailable)

        viewModel.handleEvent(AvailabilityUpdated(false, "In a meeting"))
        awaitUntil { !AppData.of(server.data).availabilityOf(account).available && !viewModel.isRefreshing.value }
        assertEquals("In a meeting", AppData.of(server.data).availabilityOf(account).reason)
        viewModel.viewModelScope.launch { viewModel.availabilityUV.collect {} }
        awaitUntil { viewModel.availabilityUV.value?.reason == "In a meeting" }

        viewModel.handleEvent(AvailabilityUpdated(false, "Gone fishing"))
        awaitUntil { messages.isNotEmpty() && !viewModel.isRefreshing.value }
        assertEquals(listOf<Any>("Something went wrong"), messages)
        assertEquals("In a meeting", viewModel.availabilityStatus.value.reason)

        // A number chosen becomes the default on the server and in the list, where the numbers all stay.
        val other = viewModel.availableCalls.value.first { !it.isDefault }
        viewModel.handleEvent(DefaultCallingNumberUpdated(other))
        awaitUntil { account.defaultCallNumber == other.number }
        awaitUntil { viewModel.availableCalls.value.filter { it.isDefault }.map { it.number } == listOf(other.number) }
        assertEquals(account.numbers.size, viewModel.availableCalls.value.size)

        viewModel.viewModelScope.launch { viewModel.availableSMS.collect {} }
        awaitUntil { viewModel.availableSMS.value.size == account.numbers.size }
        val otherSms = viewModel.availableSMS.value.first { !it.isDefault }
        viewModel.handleEvent(DefaultMessagingNumberUpdated(otherSms))
        awaitUntil { account.defaultSmsNumber == otherSms.number }
        awaitUntil { viewModel.availableSMS.value.filter { it.isDefault }.map { it.number } == listOf(otherSms.number) }
        assertEquals(account.numbers.size, viewModel.availableSMS.value.size)
    }

    /**
     * The settings card's availability switch: off asks for a reason, which makes the user
     * unavailable on the server; on makes them available again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSettingsCardsSwitchChangesAvailabilityWithAReason() {
        val viewModel = signedInMainViewModel()
        val account = server.data.accountByEmail("owner@example.com")!!
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        activity.setContent { UserInfoCard(viewModel) }
        val windows = ComposeWindows(activity)
        windows.find { windows.labels(it) == listOf("Available") }
        // The first fetch of the availability has landed, so it cannot overwrite the change below.
        awaitUntil { viewModel.readyList.isNotEmpty() && !viewModel.isRefreshing.value }
        val reason = viewModel.readyList.first()

        windows.click()
        windows.click(reason)
        awaitUntil { !AppData.of(server.data).availabilityOf(account).available }
        assertEquals(reason, AppData.of(server.data).availabilityOf(account).reason)

        windows.find { windows.labels(it) == listOf(reason) && SemanticsActions.OnClick !in it.config }
        windows.click()
        awaitUntil { AppData.of(server.data).availabilityOf(account).available }
        // The screen goes and its last frames run, so that no frame stays pending for the tests that follow.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Settings' "Refer and earn" shows the referral link that the session stored, copies it and shares it in the first commit's invitation. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun referAndEarnCopiesAndSharesTheAccountsLink() {
        val ui = openHomeAt("settings_home")
        val link = "https://app.example/refer-and-earn/ref-" + server.data.accountByEmail("owner@example.com")!!.userId
        ui.click("Refer and earn")
        ui.find { ui.labels(it) == listOf(link) }
        // a finger on Copy where it shows (the body lays out below the top bar)
        ui.tap("Copy")
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        awaitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link }
        ui.click("Share")
        val chooser = shadowOf(context).nextStartedActivity
        // the first commit's invitation (app.ui.share.ShareInviteAction kind 1), the link at its end
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(listOf("Hey there!", link), listOf(shared.substringBefore("\n"), shared.substringAfterLast(" ")))
    }

    /** Account settings' ringtone row opens the first commit's picker (DropdownMenuLambda tag 3): titled, without Silent; the tone picked is kept. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRingtoneRowOpensThePickerTitledAndWithoutSilent() {
        val ui = openHomeAt("account_settings")
        ui.click("Incoming call ringtone")
        val picker = shadowOf(context).nextStartedActivity
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
        assertEquals("Select ringtone", picker.getStringExtra(RingtoneManager.EXTRA_RINGTONE_TITLE))
        assertEquals(false, picker.getBooleanExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true))
        val tone = android.net.Uri.parse("content://media/internal/audio/media/7")
        shadowOf(ui.activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        awaitUntil { runBlocking { UserSettings(context).ringtoneUri.first() } == tone.toString() }
    }

    /** The home top bar follows the availability that settings (with a view model of its own) sets. */
    @Test
    fun theHomeTopBarShowsTheAvailabilitySetInSettings() {
        val ui = openHomeAt("call_logs_home")
        offMain { AvailabilityRepository(UserSettings(context), ApiClient(client, 5)).updateAvailability(false, "In a meeting") }
        ui.find { ui.labels(it) == listOf("In a meeting") }
    }

    /** A fresh sign-in on the login screen: the home top bar shows the user's name once the home's session has stored it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeTopBarShowsTheNameTheSessionStoresAfterASignIn() {
        offMain { app.flow.SessionIdStore(context).setOnboardingDisplayed() }
        val ui = ComposeWindows(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        ui.type("Email", "owner@example.com")
        ui.click("Continue")
        ui.type("Password", "Owner#2024")
        ui.click("Log in with password")
        ui.find { ui.labels(it) == listOf(server.data.accountByEmail("owner@example.com")!!.name) }
    }

    /** The settings card's user: the name and email the session stored from the server (MainViewModel's loaders). */
    @Test
    fun theSignedInUsersNameShowsInSettings() {
        signIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[SessionViewModel::class.java]
        awaitUntil { runBlocking { UserSettings(context).nameFlow.first() } == owner.name }
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        awaitUntil { viewModel.userName.value == owner.name && viewModel.userEmail.value == owner.email }
    }

    /**
     * The settings area as its screen opens it: the feedback screen draws (its title and submit
     * button), and a log out the server refuses says so (the refusal comes from an IO coroutine).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFeedbackScreenOpensAndARefusedLogOutSaysSo() {
        signIn()
        val userId = server.data.accountByEmail("owner@example.com")!!.userId
        val devices = AppData.of(server.data).devices
        val screen = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = screen.get()
        // The home screen in place of the sign-in, before the window first composes.
        activity.setContent { MainNavigation(rememberNavController(), {}, hiltViewModel()) }
        screen.start().resume().visible()
        val ui = ComposeWindows(activity)
        ui.click("Settings")
        ui.click("Feedback")
        ui.find { ui.labels(it) == listOf("Feedback") && SemanticsActions.OnClick !in it.config }
        activity.onBackPressedDispatcher.onBackPressed()

        awaitUntil { synchronized(AppData.of(server.data)) { devices.containsKey(userId) } }
        synchronized(AppData.of(server.data)) { devices.remove(userId) }
        ui.click("Log out")
        // The first commit's refusal (NavigationAction kind 14), on the settings screen's snackbar.
        ui.find { ui.labels(it) == listOf("Could not logout. Something went wrong") }
    }

    /** A log out from MainActivity's settings first takes this device off the user's calls (the first commit's LogoutAction), then opens the login. */
    @Test
    fun logOutFromSettingsStopsThisDeviceTakingTheUsersCalls() {
        Voice.registrations.clear()
        val settings = UserSettings(context)
        signIn(settings)
        val ui = ComposeWindows(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val pushToken = FirebaseMessaging.getInstance().token.result
        // The home registers the device from its LaunchedEffect: waited for as find waits, moving the UI's frames.
        ui.find { Voice.registrations.containsKey(pushToken) }
        ui.click("Settings")
        ui.click("Log out")
        ui.find { app.start.AppStart.LOGIN_FORM_TEXT in ui.labels(it) }
        assertEquals("", runBlocking { settings.userHashKey.first() })
        assertFalse(Voice.registrations.containsKey(pushToken))
    }

    /** A log out whose voice token cannot be had (the server down) says so. */
    @Test
    fun aLogOutWhoseTokenRequestFailsSaysSo() {
        signIn()
        val ui = ComposeWindows(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        ui.click("Settings")
        server.route("/mobile/v1/get-access-token") { BackendServer.Reply(503, "text/plain", "down".toByteArray()) }
        ui.click("Log out")
        ui.find { ui.labels(it) == listOf("Could not logout. Something went wrong") }
    }
}
