package app.session3

import androidx.compose.runtime.MutableState
import app.inbox.AccessTokenData
import app.repository.NumberRepository
import app.repository.SessionSync
import app.repository.UserRepository
import app.state.LoadState
import io.sentry.Y0_2

// The session view model's actions, state type and the names its jobs read it by; each name here
// hands on to the one that stands.

/** What the session screen asks of [SessionViewModel.handleAction]. */
sealed interface CallingAction {
    /** Reloads the callers in queue. */
    data object RefreshAction : CallingAction

    /** Unregisters this device from calls, then logs out; [showProgress] shows "Logging out". */
    data class LogoutAction(
        val showProgress: Boolean,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit,
    ) : CallingAction

    /** Records that the onboarding screen has been shown. */
    data object StartAction : CallingAction

    /** Sent once the device security checks end. */
    data object SyncAction : CallingAction
}

/** The session screen's content: the callers in queue while loading, loaded or failed. */
typealias ContentState = LoadState

/**
 * The session screen's two view-model actions as one lambda class: kind 0 (the screen's retry)
 * reloads the callers in queue; kind 1 (the remote config's invalid session) raises the flag
 * that the screen's launch effect reads to end the session.
 */
class SessionStateAction(private val viewModel: SessionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.handleAction(CallingAction.RefreshAction)
            else -> viewModel.isLoading.value = true
        }
    }
}

val SessionViewModel.sessionSync: SessionSync get() = repository
val SessionViewModel.numberRepository: NumberRepository get() = accountRepository
val SessionViewModel.userRepository: UserRepository get() = callingRepository
val SessionViewModel.reporter: Y0_2 get() = crashReporter
val SessionViewModel.loadState: MutableState<ContentState> get() = uiState

/** Reloads the callers in queue after one was taken (LoadStateJob). */
internal class ProfileRefreshJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() = viewModel.observeSessionJob()
}

/** The voice SDK's registration takes the account's access token. */
suspend fun UserRepository.getUserInfo(): Result<AccessTokenData> = getAccessToken()
