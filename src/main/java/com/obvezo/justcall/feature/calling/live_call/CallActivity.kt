package com.obvezo.justcall.feature.calling.live_call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.callbacks2.CallStateSync
import app.calling.components.CallActionButton
import app.calling.live.ResultDispatcher
import app.calling.live.TransferMembersJob
import app.calling.live.TransferSheets
import app.calling.live.VoicemailSheet
import app.inbox.TransferableEntity
import app.ui.compose.DropdownMenuLambda
import app.ui.sheet.rememberBottomSheetState
import app.calling.live.CallActionButtonState
import app.state.Loaded
import com.obvezo.justcall.R
import com.twilio.audioswitch.AudioDevice
import livecall.CallConnected
import livecall.CallConnecting
import livecall.CallControlButton
import theme.AppTheme
import ui.StringResources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.calling.live.CallActivityWindowFlags
import app.calling.live.CallActivityEventJob
import app.calling.live.CallActivityPageViewJob
import app.calling.live.CallAudioSync
import app.calling.live.CollectCallFlowJob
import app.calling.live.connectCall
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.calling.live.CallStateConnecting
import app.calling.live.CallViewModel
import app.calling.live.CallServiceConnection
import kotlinx.coroutines.CoroutineScope
import app.ui.main.ActivityInjector
import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity
import com.twilio.voice.CallInvite
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import livecall.CallFailed
import livecall.CallTransferred

/**
 * The live-call screen. It hands the intent it was started with to [CallService] (an outgoing call
 * to place, an incoming invite to show or answer), binds to the service, and leaves when the call
 * is over: to [PostCallActivity] for a call that got a sid, with a message for one that failed.
 */
class CallActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false
    lateinit var analyticsHelper: EventTracker
    lateinit var callService: CallService
    var isServiceBound = false

    /** The live call's view model (from the graph) and the screen's call state (CallState). */
    val viewModel: CallViewModel by lazy { ViewModelProvider(this)[CallViewModel::class.java] }
    val callState: MutableState<Any?> = mutableStateOf(CallStateConnecting.INSTANCE)

    /** Whether [callService] is bound, as the screen reads it. */
    val isStarted = mutableStateOf(false)

    private val component: Any by lazy {
        EntryPoints.get(application, ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(this).build()
    }

    /** Binds [callService] and flips [isStarted] (kind 0). */
    private val connection = CallServiceConnection(this, 0)

    /**
     * The ringing invite was turned down or the caller gave up (IncomingCallNotificationService's
     * "broadcast_call_cancelled"): the screen closes and the service, holding no call, is let go.
     */
    private val callCancelled = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Another invite turned down during a call, live or being placed.
            if (isStarted.value && (callService.activeCall != null || callService.callStatus.value == CallConnecting)) return
            if (isStarted.value) callService.releaseAndStop()
            finish()
        }
    }

    /**
     * The call screen's jobs while the service is bound: its statuses (a failed call's message, a
     * transfer's notice; a connected call's duration and the post-call screen once it ends, through
     * the view model), its data into the view model, and its messages (a refused transfer's).
     */
    private fun CoroutineScope.runCallJobs(service: CallService) {
        launch {
            service.callStatus.collect { status ->
                when (status) {
                    is CallFailed -> {
                        Toast.makeText(this@CallActivity, status.message, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    is CallTransferred ->
                        Toast.makeText(this@CallActivity, "This call has been transferred.", Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
        launch { CallActivityEventJob(viewModel, this@CallActivity, callState).run() }
        launch { CallAudioSync(this@CallActivity, viewModel).run() }
        launch { CollectCallFlowJob(service.eventsFlow, this@CallActivity).invoke(this) }
    }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallActivityWindowFlags.showWhenLocked(this)
        CallActivityWindowFlags.turnScreenOn(this)
        // A screen made again (turned, or back from the background) finds its call in the service.
        if (savedInstanceState == null) handleCallIntent(intent)
        setContent {
            AppTheme {
                if (isStarted.value) {
                    DisposableEffect(callService) {
                        // Made again in a new process, it finds none there: the call ended with the old one.
                        if (savedInstanceState != null && callService.callInfo.value == null && callService.callStatus.value == null) finish()
                        val jobs = lifecycleScope.launch { runCallJobs(callService) }
                        onDispose { jobs.cancel() }
                    }
                    LiveCall(callService)
                }
            }
        }
        isServiceBound = bindService(Intent(this, CallService::class.java), connection, BIND_AUTO_CREATE)
        ContextCompat.registerReceiver(this, callCancelled, IntentFilter("broadcast_call_cancelled"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent) // answering and declining read the invite from the screen's intent
        handleCallIntent(intent)
    }

    override fun onDestroy() {
        unregisterReceiver(callCancelled)
        if (isServiceBound) unbindService(connection)
        isServiceBound = false
        super.onDestroy()
    }

    /** Shows one of the service's messages (CollectCallFlowJob). */
    fun handleCallFlowValue(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show()
    }

    /** Answers the ringing invite: the ringing stops and the service takes the call. */
    fun acceptCallInvite() {
        startService(Intent(this, IncomingCallNotificationService::class.java).setAction("incoming_call_accepted"))
        startCallService("accept_incoming", intent)
    }

    /** Declines the ringing invite and closes the screen. */
    fun rejectCall() {
        startService(
            Intent(this, IncomingCallNotificationService::class.java).setAction("reject_incoming")
                .putExtra("incoming_call_invite", invite(intent))
        )
        finish()
    }

    private fun handleCallIntent(intent: Intent) {
        when (intent.action) {
            "initiate_outgoing_call", "incoming_call_received" -> startCallService(intent.action!!, intent)
            "accept_incoming" -> acceptCallInvite()
        }
    }

    /** The service reads the invite under its own key and the numbers under the ones given here. */
    private fun startCallService(action: String, source: Intent) {
        val serviceIntent = Intent(this, CallService::class.java).setAction(action)
            .putExtra("client_number", source.getStringExtra("client_number"))
            .putExtra("jc_number", source.getStringExtra("jc_number"))
            .putExtra("call_invite", invite(source))
        // A ringing invite only fills in the caller (no foreground notification follows, which a
        // foreground start would require within seconds); a placed or answered call goes foreground.
        if (action == "incoming_call_received") startService(serviceIntent) else ContextCompat.startForegroundService(this, serviceIntent)
    }

    private fun invite(source: Intent): CallInvite? =
        IntentCompat.getParcelableExtra(source, "incoming_call_invite", CallInvite::class.java)

    /**
     * The live-call screen over the bound service: the other side and the account's number from
     * the call's info, the status (calling, on hold, the running duration the view model keeps),
     * and the controls as the service's control states give them; presses go to the service. A
     * ringing invite is answered here. Transfer opens the teammates, numbers and queues to hand the
     * call on to (TransferMembersJob, then the service's transfer, CallStateSync kind 19); the
     * voicemail drop opens the recorded voicemails (the view model drops the one picked).
     */
    @Composable
    private fun LiveCall(service: CallService) {
        val info by service.callInfo.collectAsState()
        val status by service.callStatus.collectAsState()
        val device by service.selectedAudioDevice.collectAsState()
        val controls = service.uiState
        var keypadOpen by remember { mutableStateOf(false) }
        var routesOpen by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val targetsSheet = rememberBottomSheetState()
        val transferSheet = rememberBottomSheetState()
        val voicemailSheet = rememberBottomSheetState()
        val chosenTarget = remember { mutableStateOf<TransferableEntity?>(null) }
        val transfer = remember(service) {
            CallStateSync(1, service, CallService::class.java, "transfer", "transfer(Lapp/inbox/TransferableEntity;)V", 0, 19)
        }
        val isRinging = status == null && invite(intent) != null
        LaunchedEffect(Unit, CallActivityPageViewJob(this, "live call"))
        val onHold = controls.isHolded || controls.holdButton.labelRes == R.string.call_unhold
        val statusText = when {
            onHold -> getString(R.string.call_on_hold_with, info?.displayName ?: info?.clientNumber.orEmpty())
            status == CallConnected -> viewModel.durationState.value
            else -> getString(R.string.call_calling)
        }
        Box {
            Column {
                StringResources.callScreenFooter(
                    Modifier.weight(1f), status == CallConnecting, null, viewModel.callStatus.value, service.activeCall?.isMuted == true,
                    info?.maskedNumber ?: info?.clientNumber, info?.displayName?.takeIf { it.isNotBlank() }, statusText, info?.companyName ?: info?.jcNumber,
                    if (keypadOpen) info?.dtmfInput.orEmpty() else null, false, service.transferTarget, {}, null, null,
                    { service.serviceScope.launch { service.connectCall(info?.callSid.orEmpty(), info?.clientNumber.orEmpty(), !onHold) } },
                    controls.holdButton.toState(), controls.transferButton.toState(), controls.keypadButton.toState(),
                    controls.muteButton.toState(), controls.speakerButton.toState(),
                    CallActionButtonState(R.drawable.ic_phone_handset, R.string.end_call_description, 0xFFFFFFFFL shl 32,
                        0xFFE53935L shl 32, true, 0xFFE53935L shl 32),
                    { keypadOpen = !keypadOpen; routesOpen = false }, device, routesOpen, { service.toggleMute() },
                    { routesOpen = !routesOpen; keypadOpen = false }, { digit -> service.sendDtmfDigit(digit as String) },
                    { if (isRinging) rejectCall() else service.hangUp() },
                    // Answer takes the invite only with the microphone permission (the first commit's kind 7).
                    { DropdownMenuLambda(third = this@CallActivity, first = invite(intent), second = callState, tag = 7).invoke() },
                    { chosen -> service.selectAudioDevice(chosen as AudioDevice); routesOpen = false },
                    { scope.launch { TransferMembersJob({ ResultDispatcher(viewModel, 0).invoke() }, targetsSheet, ::trackPageView).run() } },
                    Loaded(service.audioSwitch.availableAudioDevices), isRinging, {}, null, {},
                )
                if (!isRinging) {
                    Row(Modifier.fillMaxWidth().padding(bottom = 24.dp), horizontalArrangement = Arrangement.Center) {
                        CallActionButton(controls.voicemailButton.toState()) {
                            ResultDispatcher(viewModel, 1).invoke()
                            scope.launch { voicemailSheet.expand() }
                        }
                    }
                }
            }
            TransferSheets(targetsSheet, transferSheet, viewModel, chosenTarget) { target -> transfer.invoke(target) }
            VoicemailSheet(voicemailSheet, viewModel)
        }
    }

    /** Tracks a page view of the call screen's [page] (a sheet it opens). */
    private fun trackPageView(page: String) {
        lifecycleScope.launch(block = CallActivityPageViewJob(this, page))
    }

    private fun CallControlButton.toState() = CallActionButtonState(
        iconRes, labelRes, contentColor.value.toLong(), borderColor.value.toLong(), isEnabled, containerColor.value.toLong()
    )

    companion object {
        @JvmField
        val stable = 0
    }
}
