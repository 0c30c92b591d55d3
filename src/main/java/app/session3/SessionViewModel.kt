/*
 * Holds the session screen state and turns each CallingAction into a coroutine in viewModelScope.
 * Building the view model blocks once to read isDisabled, then launches seven independent jobs
 * whose order of completion is not fixed. handleAction returns at once. Logout chains an FCM token
 * fetch, voice unregistration and logoutCoroutine through callbacks, and errorMessage may carry
 * "Logging out" until that chain ends.
 */
package app.session3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.repository.NumberRepository
import app.repository.SessionSync
import app.repository.UserRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.sentry.Y0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionViewModel(
    val repository: SessionSync,
    val accountRepository: NumberRepository,
    val callingRepository: UserRepository,
    val analyticsHelper: EventTracker,
    val crashReporter: Y0_2,
) : ViewModel() {

    /**
     * runBlocking blocks the creating thread until isDisabled() returns. The value is read once
     * and never refreshed.
     */
    val isDisabled: Boolean = runBlocking { fetchRepositoryCoroutine() }

    val callState: Flow<Boolean> = repository.settings.callState

    /**
     * Collects the repository flow only while something subscribes, and reads 0 until the first
     * emission arrives.
     */
    val rawCallState: StateFlow<Int> = repository.settings.rawCallState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        0
    )
    /**
     * uiState is written here and by observeSessionJob, while stateSnapshot exposes the same
     * object read-only.
     */
    val uiState = mutableStateOf<ContentState>(ContentState.Loading)
    val stateSnapshot: State<ContentState> = uiState


    val isLoading = mutableStateOf(false)
    val loadingSnapshot: State<Boolean> = isLoading
    /**
     * Set to "Logging out" during logout and back to null when any branch of that flow finishes.
     */
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Each job runs in its own coroutine, so one that suspends does not hold back the others.
     */
    init {
        this.viewModelScope.launch {
            observeSessionJob()
        }
        this.viewModelScope.launch {
            startJob()
        }
        this.viewModelScope.launch {
            stopJob()
        }
        this.viewModelScope.launch {
            connectJob()
        }
        this.viewModelScope.launch {
            disconnectJob()
        }
        this.viewModelScope.launch {
            clearJob()
        }
        this.viewModelScope.launch {
            flushLogsJob()
        }
    }

    fun handleAction(action: CallingAction) {
        when (action) {
            is CallingAction.RefreshAction -> {
                // Loading is written first so the previous result disappears until
                // observeSessionJob writes the new one.
                uiState.value = ContentState.Loading
                viewModelScope.launch {
                    observeSessionJob()
                }
            }
            is CallingAction.LogoutAction -> {
                if (action.showProgress) errorMessage.value = "Logging out"
                val onSuccess = action.onSuccess
                val onFailure = action.onFailure
                // Runs after voice unregistration succeeds. action.onSuccess becomes
                // logoutCoroutine's onNavigateToLogin.
                val onUnregistered: () -> Unit = {
                    viewModelScope.launch {
                        logoutCoroutine(onFailure = onFailure, onNavigateToLogin = onSuccess)
                    }
                }
                // Shared by the failures of the token fetch and of unregistration. It clears the
                // progress text before telling the caller.
                val onUnregisterFailed: () -> Unit = {
                    errorMessage.value = null
                    onFailure()
                }
                // Unregister from voice calls with the current FCM token before logging out
                val task: Task<String> = FirebaseMessaging.getInstance().token
                // If the token fetch fails, the failure callback runs and clears errorMessage.
                task.addOnSuccessListener { deviceToken ->
                    viewModelScope.launch {
                        // Launched because the Task listener is not a coroutine, while
                        // unregisterVoiceCoroutine must suspend on getUserInfo.
                        unregisterVoiceCoroutine(deviceToken, onUnregistered, onUnregisterFailed)
                    }
                }
                task.addOnFailureListener { onUnregisterFailed() }
            }
            is CallingAction.StartAction -> { viewModelScope.launch {
                runRepositoryFlowCoroutine()
            } }
            is ConnectWithCallerInQueue -> {
                viewModelScope.launch {
                    loadStateJob(
                        callSid = action.callSid,
                        queueSid = action.queueSid,
                        onSuccess = action.onSuccess,
                        onFailure = action.onFailure
                    )
                }
            }
            is CallingAction.SyncAction -> {
                // Sent by checkDeviceSecurityCoroutine after its checks.
                viewModelScope.launch {
                    repositoryCallCoroutine()
                }
            }
        }
    }

}
