package app.login

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.geometry.center
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.flow.AppPreferences
import app.flow.SessionIdStore
import app.flow.setMostRecentEmail
import app.inbox.TwoFADetails
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.screens.ViewModelAction
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import appinfo.AppInfo
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import backend.BackendData
import backend.BackendServer
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import com.obvezo.justcall.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import app.ui.main.VerifyCodeScreen
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The log-in job as its screens drive it: events into LoginViewModel and VerificationViewModel,
 * through LoginRepository to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : JobTestKit() {
    private val repository = LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
    private val analytics = EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context)))

    /** A new view model, once it has filled in the last email used (none here). */
    private fun loginViewModel(analytics: EventTracker = this.analytics) =
        LoginViewModel(repository, analytics, SavedStateHandle()).also { vm ->
            awaitUntil { vm.viewModelScope.coroutineContext[Job]!!.children.none() }
        }

    @Test
    fun emailThenPasswordLogsInAndABlankPasswordOrUnknownEmailIsRefused() {
        val vm = loginViewModel()
        debug = { vm.loginState.value.toString() }
        vm.handleAction(OnEmailUpdate("owner@example.com"))
        vm.handleAction(ClearErrorEvent.INSTANCE)
        awaitUntil { vm.loginState.value is LoginWithPasswordState }

        vm.handleAction(ResetOtpEvent.INSTANCE)
        awaitUntil { vm.loginState.value is ErrorState }
        assertEquals("Please enter a password", (vm.loginState.value as ErrorState).message)
        // An email the backend does not know is refused with the backend's reason.
        vm.handleAction(OnEmailUpdate("nobody@example.com"))
        vm.handleAction(ClearErrorEvent.INSTANCE)
        awaitUntil { vm.loginState.value is LoginWithPasswordState }
        vm.handleAction(OnPasswordUpdate("Owner#2024"))
        vm.handleAction(ResetOtpEvent.INSTANCE)
        assertEquals("Invalid email or password", await { (vm.loginState.value as? ErrorState)?.message })
        vm.handleAction(OnEmailUpdate("owner@example.com"))
        // Another email goes back to the form's first step: its account is checked anew.
        assertEquals(LoginIdle.INSTANCE, vm.loginState.value)

        vm.handleAction(OnPasswordUpdate("Owner#2024"))
        vm.handleAction(ResetOtpEvent.INSTANCE)
        awaitUntil { vm.loginState.value is SuccessState }
        assertEquals(false, (vm.loginState.value as SuccessState).isTwoFARequired)
    }

    /** The login event carries how many times this account has logged in (LoginRepository counts by account id). */
    @Test
    fun theLoginEventCountsTheAccountsLogins() {
        // The events as Amplitude hands them to its plugins (opted in here, and none goes further).
        val events = java.util.concurrent.CopyOnWriteArrayList<BaseEvent>()
        val tracker = AnalyticsTracker(AnalyticsClient(context).apply { optOut = false })
        tracker.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent? = null.also { events += event }
        })
        // An install id and the user's email, as the start and the session store them.
        offMain { SessionIdStore(context).createSessionId(); UserSettings(context).updateUserSettings(email = "owner@example.com") }
        val vm = loginViewModel(EventTracker(AppInfo(), tracker))
        vm.handleAction(OnEmailUpdate("owner@example.com"))
        vm.handleAction(ClearErrorEvent.INSTANCE)
        awaitUntil { vm.loginState.value is LoginWithPasswordState }
        vm.handleAction(OnPasswordUpdate("Owner#2024"))
        vm.handleAction(ResetOtpEvent.INSTANCE)

        val login = await { events.firstOrNull { it.eventType == "jc mobile app login" } }
        assertEquals("1", login.eventProperties!!["login index"])
    }

    /** The program's SSO: the form opens the account's provider, whose return link signs MainActivity in and opens home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anSsoAccountComesBackFromItsProviderSignedIn() {
        offMain { SessionIdStore(context).setOnboardingDisplayed() }
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ComposeWindows(app.get())
        debug = { screen.nodes().map(screen::labels).toString() + " " + server.data.ssoKeys }
        screen.type("Email", "sso@example.com")
        screen.click("Continue")
        screen.click("Log in with SSO")
        val provider = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, provider.action)

        // The provider signs the user in and sends the browser back to the app with a one-time key.
        val page = URL(provider.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))))
        screen.find { "Call logs" in screen.labels(it) }
        assertEquals(server.data.accountByEmail("sso@example.com")!!.hash, offMain { UserSettings(context).accessTokenFlow.first() })
        // The activity forgets the used link, which the login form (after a log out) would take again.
        assertEquals(null, app.get().intent.data)
    }

    /** The provider's return link starts the program as Android routes it (MainActivity among its activities), which signs in and opens home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anSsoReturnLinkStartingTheAppSignsItIn() {
        offMain { SessionIdStore(context).setOnboardingDisplayed() }
        val page = URL(server.url + "/sso/authorize?email=sso%40example.com").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val targets = context.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertTrue(targets.toString(), MainActivity::class.java.name in targets)
        val app = Robolectric.buildActivity(MainActivity::class.java, link.setClassName(context, MainActivity::class.java.name)).setup()
        val screen = ComposeWindows(app.get())
        debug = { screen.nodes().map(screen::labels).toString() }
        screen.find { "Call logs" in screen.labels(it) }
        assertEquals(server.data.accountByEmail("sso@example.com")!!.hash, offMain { UserSettings(context).accessTokenFlow.first() })
    }

    /** A return link that opens the app with a key the provider never gave (or gave and took back) leaves the form showing the refusal. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReturnLinkOpeningTheAppWithAnUnknownKeyShowsTheRefusal() {
        val link = Uri.parse("voiceapp://app/sso?email=sso%40example.com&key=unknown")
        val app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val screen = ComposeWindows(app.get())
        debug = { screen.nodes().map(screen::labels).toString() }
        screen.find { "SSO sign-in could not be verified" in screen.labels(it) }
    }

    @Test
    fun anSsoOwnerTakesTheSecondaryOptionToLogInWithItsPassword() {
        server.data.accounts += BackendData.Account(
            "1004", "503", "admin@example.com", "Admin#2024", "Ada Admin", isManager = true, phone = "+14155550120",
            plan = BackendData.BUSINESS, numbers = emptyList(), ssoEnabled = true, isOwner = true,
        )
        val vm = loginViewModel()
        debug = { vm.loginState.value.toString() }
        vm.handleAction(OnEmailUpdate("admin@example.com"))
        vm.handleAction(ClearErrorEvent.INSTANCE)
        awaitUntil { vm.loginState.value is LoginWithSsoState }
        // The secondary button (app/screens/ActionRunner.kt kind 8) sends the main button's step.
        vm.handleAction(LoginStepEvent(OtpHintRes.INSTANCE))
        assertEquals(LoginWithPasswordState(true), vm.loginState.value)

        vm.handleAction(OnPasswordUpdate("Admin#2024"))
        vm.handleAction(ResetOtpEvent.INSTANCE)
        awaitUntil { vm.loginState.value is SuccessState }
    }

    /** Signs in the agent, whose login needs a code: what the form hands on to the code screen. */
    private fun signInNeedingACode(vm: LoginViewModel): TwoFADetails {
        vm.handleAction(OnEmailUpdate("agent@example.com"))
        vm.handleAction(ClearErrorEvent.INSTANCE)
        awaitUntil { vm.loginState.value is LoginWithPasswordState }
        vm.handleAction(OnPasswordUpdate("Agent#2024"))
        vm.handleAction(ResetOtpEvent.INSTANCE)
        awaitUntil { vm.loginState.value is SuccessState }
        return (vm.loginState.value as SuccessState).twoFADetails!!
    }

    @Test
    fun theLoginCodeIsResentAndVerified() {
        val vm = loginViewModel()
        debug = { vm.loginState.value.toString() }
        val details = signInNeedingACode(vm)

        // The form hands a login that needs a code on to the code screen and goes back to the SSO
        // check.
        val handedOn = mutableListOf<Any>()
        val form = vm.viewModelScope.launch {
            stateCollectJob(
                vm, false, ViewModelAction(NavHostController(context), 12), mutableStateOf(""), mutableStateOf(""),
                mutableStateOf(0), mutableStateOf(null), { handedOn += it },
            )
        }
        awaitUntil { vm.loginState.value is LoginIdle }
        form.cancel()
        assertEquals(listOf(details), handedOn)
        assertEquals("", vm.passwordState.value)

        val verification = VerificationViewModel(repository, SavedStateHandle(mapOf("verification_token" to details.verifyToken)))
        verification.handleAction(ResendOtpClickedEvent.INSTANCE)
        awaitUntil { verification.events.tryReceive().getOrNull() == CodeSentEvent }
        verification.handleAction(SubmitOTPClicked("000000"))
        awaitUntil { verification.errorMessage.value != null }

        val code = server.data.outbox.last().text.substringAfterLast(' ')
        verification.handleAction(SubmitOTPClicked(code))
        awaitUntil { verification.events.tryReceive().getOrNull() == VerifiedEvent }
        assertEquals(server.data.accountByEmail("agent@example.com")!!.hash, offMain { UserSettings(context).accessTokenFlow.first() })
    }

    /**
     * The code screen as the auth graph draws it: it names the email and the phone the code went to,
     * a code sent again clears the error and says so, its countdown reads as the first commit's
     * "<label> (42s)", too many wrong codes close it.
     */
    @Test
    fun aResentCodeClearsTheErrorSaysSoAndTooManyWrongCodesCloseTheCodeScreen() {
        val details = signInNeedingACode(loginViewModel())
        val verification = VerificationViewModel(repository, SavedStateHandle(mapOf("verification_token" to details.verifyToken,
            "registered_email" to details.registeredEmail, "registered_phone" to details.registeredPhone)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = false
        activity.setContent { VerifyCodeScreen(verification, {}, { closed = true }) }
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.find { ui.labels(it) == listOf("We sent a code to agent@example.com and +14*******10") }

        verification.handleAction(SubmitOTPClicked("000000"))
        ui.find { ui.labels(it) == listOf("Invalid code. Please try again.") }
        verification.handleAction(ResendOtpClickedEvent.INSTANCE)
        ui.find { ui.labels(it) == listOf("Verification code sent successfully") }
        ui.find { ui.labels(it).any(Regex("Resend code \\(\\d+s\\)")::matches) }
        assertEquals(null, verification.errorMessage.value)

        while (!closed) {
            verification.handleAction(SubmitOTPClicked("000000"))
            ui.find { closed || verification.errorMessage.value != null }
            // each wrong code, checked against the code sent again, is refused as wrong
            assertTrue(closed || verification.errorMessage.value == "Invalid code. Please try again.")
        }
    }

    @Test
    fun forgotPasswordSendsAResetLink() {
        val vm = loginViewModel()
        debug = { vm.loginState.value.toString() }
        vm.handleAction(ForgotPasswordClicked("owner@example.com"))
        awaitUntil { vm.uiState.value is ForgotPasswordSent }
        assertEquals("A link to reset your password was sent to owner@example.com", (vm.uiState.value as ForgotPasswordSent).message)
        // An email no account uses is refused with the backend's reason.
        vm.handleAction(ForgotPasswordClicked("nobody@example.com"))
        assertEquals("No account uses this email", await { (vm.uiState.value as? ForgotPasswordFailed)?.message })
    }

    /** Made again from its saved state in a new process, the login form offers the last email used, as a first start does. */
    @Test
    fun theLoginFormMadeAgainInANewProcessOffersTheLastEmail() {
        offMain { AppPreferences.getDataStore3(context).setMostRecentEmail("owner@example.com") }
        val saved = Bundle()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeWindows(first.get()).apply { find { field(it) == "owner@example.com" } }
        first.saveInstanceState(saved).pause().stop().destroy()

        val ui = ComposeWindows(Robolectric.buildActivity(MainActivity::class.java).setup(saved).get())
        debug = { ui.nodes().map { ui.labels(it) + ui.field(it) }.toString() }
        ui.find { ui.field(it) == "owner@example.com" }
    }

    /** The forgot-password screen's "Back to Log in" link (a tap on its text) goes back to the login form. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theForgotPasswordLinkGoesBackToTheLoginForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.type("Email", "owner@example.com")
        ui.click("Continue")
        ui.click("Forgot password?")
        ui.tap("Back to Log in")
        ui.find { ui.labels(it) == listOf("Log in with password") }
    }

    /**
     * While the backend holds the login, the form's main button is disabled and shows its spinner,
     * which must stand out from the disabled button it is drawn on (a taller window than the
     * default, so the button is on the screen).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theLoginButtonShowsItsSpinnerWhileTheBackendHoldsTheLogin() {
        val held = CountDownLatch(1)
        server.route("/mobile/api/login_mobile.php") { held.await(); BackendServer.Reply(503, "text/plain", ByteArray(0)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.type("Email", "owner@example.com")
        ui.click("Continue")
        ui.type("Password", "Owner#2024")
        // The spinner turns for good: its frames run only as the looks move the clock.
        ShadowChoreographer.setPaused(true)
        ui.click("Log in with password")
        val spinner = ui.find { SemanticsProperties.ProgressBarRangeInfo in it.config }.boundsInWindow
        val button = ui.nodes().single { SemanticsProperties.Role in it.config && spinner.center in it.boundsInWindow }
        assertEquals(listOf<String>(), ui.labels(button))
        assertTrue(SemanticsProperties.Disabled in button.config)
        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val colours = (spinner.left.toInt() until spinner.right.toInt()).flatMap { x ->
            (spinner.top.toInt() until spinner.bottom.toInt()).map { y -> shot.getPixel(x, y) }
        }
        assertTrue("the spinner is drawn in its button's own colour", colours.toSet().size > 1)
        held.countDown()
    }
}
