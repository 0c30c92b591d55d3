package app.ui.main

import android.content.Intent
import android.support.v4.media.session.OtpScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.callbacks.NavigationUrl
import app.config.ConfigBlock
import app.login.CodeSentEvent
import app.login.ErrorEvent
import app.login.LoginViewModel
import app.login.SsoRedirectEvent
import app.login.LimitReachedEvent
import app.login.OtpUpdatedEvent
import app.login.ResendOtpClickedEvent
import app.login.ScreenStartEvent
import app.login.SubmitOTPClicked
import app.login.VerificationViewModel
import app.login.VerifiedEvent
import app.media.RouteBuilder
import app.screens.ViewModelAction
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.util2.TypeUtils as LoginScreens
import com.obvezo.justcall.ui.MainActivity
import status.StatusMessage
import verification.SuccessResultEmitter

/**
 * The sign-in destination of the top-level navigation (TypeUtils.h): "auth_route" draws the login
 * screen, whose view model comes from the activity's view-model factory. Signing in goes to
 * "home_route" and leaves "auth_route" (ViewModelAction 12), as does the SSO provider's return
 * link; a login that needs a second factor goes to "verify_2fa_route" with its token, email and
 * phone (NavigationUrl): the login code screen over VerificationViewModel, which goes on to
 * "home_route" once the code is accepted.
 */
fun NavGraphBuilder.authGraph(navController: NavHostController) {
    composable("auth_route") {
        // The SSO provider's return link (voiceapp://app/sso?email=&key=), whether it opened the
        // activity or reached it running (singleTask), signs in through the login screen's view
        // model; the activity then forgets it, as logging out does.
        val viewModel: LoginViewModel = hiltViewModel()
        val activity = LocalContext.current as? MainActivity
        DisposableEffect(activity, viewModel) {
            val listener = Consumer<Intent> { intent ->
                val link = intent.data?.takeIf { it.scheme == "voiceapp" && it.host == "app" && it.path == "/sso" } ?: return@Consumer
                viewModel.handleAction(SsoRedirectEvent(link.getQueryParameter("email").orEmpty(), link.getQueryParameter("key").orEmpty()))
                activity?.intent = Intent(activity, MainActivity::class.java)
            }
            activity?.intent?.let(listener::accept)
            activity?.addOnNewIntentListener(listener)
            onDispose { activity?.removeOnNewIntentListener(listener) }
        }
        LoginScreens.LoginScreen(ViewModelAction(navController, 12), NavigationUrl(navController), null, currentComposer, 0)
    }
    // The three query arguments are nullable strings (the first commit's ConfigBlock 18 to 20).
    val arguments = listOf("verification_token", "registered_email", "registered_phone")
    @Suppress("UNCHECKED_CAST")
    composable(
        RouteBuilder.buildRoutePattern("verify_2fa_route", arrayOf(), arguments.toTypedArray()),
        arguments.mapIndexed { i, name -> navArgument(name, ConfigBlock(18 + i) as NavArgumentBuilder.() -> Unit) },
    ) {
        VerifyCodeScreen(hiltViewModel(), { ViewModelAction(navController, 12).invoke() }) { navController.popBackStack() }
    }
}

/**
 * The login code screen (OtpScreen) over [viewModel]: typing clears the error, Verify
 * submits the code, Resend asks for a new one (then waits out the view model's countdown, and does
 * nothing once the resends ran out); an accepted code runs [onVerified], a code sent again clears
 * the error and says so (the first commit's verification/SuccessResultEmitter status), a failed
 * request shows as the error, and too many wrong codes end the verification.
 */
@Composable
fun VerifyCodeScreen(viewModel: VerificationViewModel, onVerified: () -> Unit, onClose: () -> Unit) {
    val code = remember { mutableStateOf("") }
    val status = remember { MutableStateFlow<Any?>(null) }
    LaunchedEffect(viewModel) {
        for (event in viewModel.events) {
            // A failed request or an expired code shows as the screen's error (the first commit's
            // verification/ErrorResultEmitter text).
            when (event) {
                VerifiedEvent -> onVerified()
                ErrorEvent -> viewModel.errorMessage.value = "Something went wrong"
                CodeSentEvent -> { viewModel.errorMessage.value = null; SuccessResultEmitter(status)(this) }
                LimitReachedEvent -> onClose()
                ScreenStartEvent -> {}
            }
        }
    }
    OtpScreen(
        viewModel.registeredEmail.value.ifEmpty { null }, viewModel.registeredPhone.value, false, true,
        if (viewModel.timerRunning.value) viewModel.resendSecondsLeft.intValue else 0,
        viewModel.errorMessage.value != null, remember { MutableStateFlow<String?>(null) },
        viewModel.errorMessage.value, (status.collectAsState().value as? StatusMessage)?.message, onClose,
        { code.value = it; viewModel.handleAction(OtpUpdatedEvent.INSTANCE) },
        { if (viewModel.canResend.value) viewModel.handleAction(ResendOtpClickedEvent.INSTANCE) },
        { viewModel.handleAction(SubmitOTPClicked(code.value)) },
    )
}
