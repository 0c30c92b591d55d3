package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.inbox.UserSsoState
import app.repository.LoginRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uievents.ForgotPasswordScreenEvent

/**
 * The login screens' view model: the email and password fields, the login form's state (the SSO
 * check, then a password or SSO login) and the forgot-password request. The screens send their
 * events to [handleAction]; the form collects [uiEvents], the forgot-password screen [uiState].
 */
class LoginViewModel(
    val repository: LoginRepository,
    @JvmField val analytics: EventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val emailState = mutableStateOf("")
    val passwordState = mutableStateOf("")
    val loginState = MutableStateFlow<LoginState>(LoginIdle.INSTANCE)
    val uiEvents = loginState
    val uiState = MutableStateFlow<AuthUiEvent>(ForgotPasswordIdle)

    /** The account status found by the last SSO check. */
    var pendingLogin: UserSsoState? = null

    /** True when the view model comes back from saved state rather than being made anew. */
    val isRestored: Boolean = savedStateHandle.contains(RESTORED_KEY)

    init {
        savedStateHandle[RESTORED_KEY] = true
        // Made again in a new process too: the email typed before was not kept.
        viewModelScope.launch { loadSavedEmail() }
    }

    fun handleAction(event: ForgotPasswordScreenEvent) {
        when (event) {
            is OnEmailUpdate -> {
                emailState.value = event.email
                // A new email needs a new SSO check.
                loginState.value = LoginIdle.INSTANCE
            }
            is OnPasswordUpdate -> passwordState.value = event.password
            // The primary button: check the email's account while idle, log in with the password
            // once the password field shows.
            is ClearErrorEvent -> viewModelScope.launch { submitEmail() }
            is ResetOtpEvent -> viewModelScope.launch { loginWithPassword() }
            is ResetUiStateToCheckSsoEvent -> {
                passwordState.value = ""
                loginState.value = LoginIdle.INSTANCE
            }
            // The secondary option: the login of the SSO check's account that the main button
            // does not offer.
            is LoginStepEvent -> pendingLogin?.let { status ->
                when (event.step) {
                    is OtpHintRes -> loginState.value = LoginWithPasswordState(status.isSecondaryLoginOptionAllowed)
                    is OtpMessageRes -> loginState.value = LoginWithSsoState(status.isSecondaryLoginOptionAllowed, status.redirectUrl)
                }
            }
            // The SSO provider's return link: loginRequest verifies its key for the email it reads
            // from the email field; no sign-in source is sent.
            is SsoRedirectEvent -> {
                emailState.value = event.email
                viewModelScope.launch { loginRequest(event.key, null) }
            }
            is ForgotPasswordClicked -> viewModelScope.launch {
                uiState.value = ForgotPasswordLoading
                repository.resetPassword(event.email)
                    .onSuccess {
                        uiState.value = if (it.isSuccessful) ForgotPasswordSent(it.message) else ForgotPasswordFailed(it.message)
                    }.onFailure {
                        uiState.value = ForgotPasswordFailed("A network error has occured.")
                    }
            }
            is ForgotPasswordEmailChangedEvent, is GoFromForgotPasswordToLoginEvent -> uiState.value = ForgotPasswordIdle
        }
    }

    private companion object {
        const val RESTORED_KEY = "login_restored"
    }
}
