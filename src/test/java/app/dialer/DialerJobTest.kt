package app.dialer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.ToneGenerator
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.EventTracker
import app.ui.compose.DropdownMenuLambda
import app.data.entity.JcCallingNumberEntity
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.AvailabilityRepository
import app.repository.NumberRepository
import app.repository.UserRepository
import appinfo.AppInfo
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class DialerJobTest : JobTestKit() {
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "dialer-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() = database.close()

    private fun dialer(link: SavedStateHandle = SavedStateHandle()): DialerViewModel {
        val settings = UserSettings(context)
        return DialerViewModel(
            UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4)),
            NumberRepository(settings, JcApiService(client, 4), database.messagingTables(), database.numberDao()),
            AvailabilityRepository(settings, ApiClient(client, 5)),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            link,
        )
    }

    /** What the dialer's call button (DropdownMenuLambda tag 6) hands the call screen: client_number and jc_number. */
    private fun callRequest(viewModel: DialerViewModel): Pair<String?, String?> {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(Activity::class.java).get()
        DropdownMenuLambda(screen, viewModel, {}, 6).invoke()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals("initiate_outgoing_call", call.action)
        return call.getStringExtra("client_number") to call.getStringExtra("jc_number")
    }

    @Test
    fun aPastedInternationalNumberChoosesItsCountryAndGoesOutFromTheFirstCallingNumber() {
        runBlocking {
            database.messagingTables().insertCallingNumbers(listOf(
                JcCallingNumberEntity("+14155550100", "Sales", "us", false, true),
                JcCallingNumberEntity("+442071838750", "London", "gb", false, false),
            ))
        }
        val viewModel = dialer()
        await { viewModel.dialingNumberState.value }

        viewModel.onNumberChanged("+44 20 7946 0958")
        await { viewModel.numberField.value.text.takeIf { it.isNotEmpty() } }

        assertEquals("2079460958", viewModel.numberField.value.text)
        assertEquals("GB", viewModel.dialerCountry.value.code)
        assertEquals("+442079460958" to "+14155550100", callRequest(viewModel))

        // A country whose national numbers keep their leading zero keeps it.
        viewModel.onNumberChanged("+39 06 6982 1234")
        await { viewModel.numberField.value.text.takeIf { it.startsWith("0") } }
        assertEquals("IT", viewModel.dialerCountry.value.code)
        assertEquals("+390669821234" to "+14155550100", callRequest(viewModel))
    }

    @Test
    fun digitsTypedWithoutACodeGoOutInTheSelectedCountryFromTheDefaultCallingNumber() {
        runBlocking {
            database.messagingTables().insertCallingNumbers(listOf(
                JcCallingNumberEntity("+14155550100", "Sales", "us", false, true),
                JcCallingNumberEntity("+442071838750", "London", "gb", true, false),
            ))
        }
        val viewModel = dialer()
        await { viewModel.dialingNumberState.value }

        viewModel.onNumberChanged("(202) 555-0123")
        await { viewModel.numberField.value.text.takeIf { it.isNotEmpty() } }

        assertEquals("US", viewModel.dialerCountry.value.code)
        assertEquals("+12025550123" to "+442071838750", callRequest(viewModel))
    }

    /** A number the dialer is opened on (tel:, voiceapp://app/call?number=) keeps its own country over the one kept from an earlier pick. */
    @Test
    fun aLinkedInternationalNumberKeepsItsCountryOverTheKeptOne() {
        runBlocking {
            UserSettings(context).setLastCountryCode("FR")
            database.messagingTables().insertCallingNumbers(listOf(JcCallingNumberEntity("+14155550100", "Sales", "us", false, true)))
        }
        val viewModel = dialer(SavedStateHandle(mapOf("number" to "+44 20 7946 0958")))
        await { viewModel.dialingNumberState.value }
        await { viewModel.numberField.value.text.takeIf { it.isNotEmpty() } }

        assertEquals("+442079460958" to "+14155550100", callRequest(viewModel))
    }

    /** A teammate's extension (four characters or fewer, as the contacts' team tab calls it) is dialled as typed, not under the country's code. */
    @Test
    fun anExtensionIsDialledAsTyped() {
        runBlocking { database.messagingTables().insertCallingNumbers(listOf(JcCallingNumberEntity("+14155550100", "Sales", "us", false, true))) }
        val viewModel = dialer()
        await { viewModel.dialingNumberState.value }

        viewModel.onNumberChanged("1012")
        await { viewModel.numberField.value.text.takeIf { it.isNotEmpty() } }

        assertEquals("1012" to "+14155550100", callRequest(viewModel))
    }

    @Test
    fun openingTheDialerRegistersThisDeviceForCallsWithTheUsersVoiceToken() {
        signIn()
        dialer()

        val registered = await { ShadowLog.getLogsForTag("DialerScreen").firstOrNull() }
        assertEquals("Device is successfully registered", registered.msg)
    }

    /**
     * A tel: link that reaches the running app (MainActivity is singleTask) opens the dialer on its
     * number.
     */
    @Test
    fun aTelLinkToTheRunningAppOpensTheDialerOnItsNumber() {
        signIn()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).create()
        var nav: NavHostController? = null
        // The home screen in place of the sign-in, before the window first composes.
        main.get().setContent { val home = rememberNavController(); nav = home; MainNavigation(home, {}, hiltViewModel()) }
        main.start().resume().visible()
        await { nav }

        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tel:+12025550123")))

        val dialer = await { nav?.currentBackStackEntry?.takeIf { it.destination.route == "dialer" } }
        assertEquals("+12025550123", dialer.arguments?.getString("number"))
    }

    /**
     * The dialer shows the calling number and opens the account's numbers from it: the one chosen
     * becomes the account's default, the dialer shows it and the call goes out from it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCallingNumberChosenOnTheDialerBecomesTheDefaultAndPlacesTheCall() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val owner = server.data.accountByEmail("owner@example.com")!!
        val (sales, support) = owner.numbers.map { "${it.friendlyName} ${it.phone}" }
        val ui = openHomeAt("dialer")

        ui.click(sales)
        ui.click(support)
        awaitUntil { owner.defaultCallNumber == owner.numbers[1].phone }
        // The sheet gone, the dialer shows the number picked.
        ui.find { ui.labels(it) == listOf(support) && ui.nodes().none { node -> ui.labels(node) == listOf(sales) } }

        ui.find { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2025550123"))
        ui.find { ui.field(it) == "2025550123" }
        ui.click("Call")
        val call = await { shadowOf(context).nextStartedActivity }
        assertEquals("initiate_outgoing_call", call.action)
        assertEquals("+12025550123" to owner.numbers[1].phone, call.getStringExtra("client_number") to call.getStringExtra("jc_number"))
    }

    /**
     * The dialer's country code opens the countries (the first commit's country menu item,
     * DropdownMenuLambda tag 0): digits typed without a code go out in the country picked, which the
     * dialer keeps for the next time (ResolveNameTask).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCountryPickedOnTheDialerCompletesTypedNumbersAndIsKept() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val ui = openHomeAt("dialer")

        ui.click("+1")
        ui.click("United Kingdom +44")
        ui.find { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2025550123"))
        ui.find { ui.field(it) == "2025550123" }
        ui.find { ui.labels(it) == listOf("+44") }
        ui.click("Call")
        val call = await { shadowOf(context).nextStartedActivity }
        assertEquals("+442025550123", call.getStringExtra("client_number"))
        awaitUntil { runBlocking { UserSettings(context).lastCountryCode.first() } == "GB" }
    }

    /**
     * The dialer's keys type into the number and sound their tones: a held 0 types '+' and sounds
     * until let go, a tapped 5 types 5 and sounds for 150 ms.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h640dp")
    fun theDialersKeysTypeTheNumberAndSoundTheirTones() {
        val ui = openHomeAt("dialer")

        ui.longPress("0", "+")
        ui.find { ui.field(it) == "+" }
        ui.click("5", "JKL")
        ui.find { ui.field(it) == "+5" }

        val tones = ShadowToneGenerator.getPlayedTones().map { it.type() to it.duration() }
        assertEquals(listOf(ToneGenerator.TONE_DTMF_0 to Duration.ofMillis(-1), ToneGenerator.TONE_DTMF_5 to Duration.ofMillis(150)), tones)
    }
}
