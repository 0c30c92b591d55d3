/*
 * A bound service that runs one voice call at a time. It answers incoming invites or places
 * outgoing calls through the voice SDK, routes audio with AudioSwitch and keeps an ongoing
 * call-style notification up to date. Start intents reach onStartCommand, which launches suspend
 * work on a main-thread scope; that work emits into state flows for status, call details and audio
 * device, and the call screen reads those flows through the binder. Call details change only by
 * copying the current value, so acceptIncomingCall or placeOutgoingCall must seed them first.
 * LiveCallListener callbacks then drive the controls, and on disconnect the service stops once no
 * call remains.
 */
package com.obvezo.justcall.feature.calling.live_call

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.IntentCompat
import audio.AudioDeviceListener
import app.repository.UserRepository as CallingRepository
import app.repository.NumberRepository as JcNumberRepository
import com.obvezo.justcall.R
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import app.bridge.Bridge as ClientNameRepository
import app.bridge.getClientName
import app.bridge.getClientNumberDetails
import app.bridge.lookupClient
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import livecall.CallConnected
import livecall.CallConnecting
import livecall.CallControlButton
import livecall.CallControlsState
import livecall.CallEnded
import livecall.CallFailed
import app.calling.live.CallServiceBinder
import app.calling.live.CallServiceBase
import livecall.CallSession
import livecall.CallStatus
import livecall.LiveCallInfo
import livecall.LiveCallListener
import mapping.toHashMap
import app.inbox.Contact
import app.inbox.TransferableEntity
import app.calling.live.CallData
import app.calling.live.Idle
import app.calling.live.CallStateUpdateJob
import app.calling.live.callStatusEmitJob
import params.OutgoingCallParams
import theme.ActiveContainerColor
import theme.ActiveContentColor
import theme.ButtonBorderColor
import theme.ButtonContainerColor
import theme.ButtonContentColor
import theme.DisabledBorderColor
import theme.DisabledContentColor
import theme.HighlightBorderColor
import theme.HighlightContentColor
import theme.PendingContainerColor
import theme.SecondaryBorderColor
import theme.SecondaryContentColor
import theme.SecondaryDisabledBorderColor
import theme.SecondaryDisabledContentColor
import app.calling.notification.AudioFocusController as AudioFocusManager
import util.ensureChannel
import util.notify
import util.startCallForeground

@AndroidEntryPoint
class CallService : CallServiceBase() {

    private var isStarted = false
    private var pendingEvents: ArrayList<String>? = null

    @Inject
    lateinit var callingRepository: CallingRepository

    @Inject
    lateinit var clientNameRepository: ClientNameRepository

    @Inject
    lateinit var jcNumberRepository: JcNumberRepository

    @Inject
    lateinit var audioFocusManager: AudioFocusManager

    /**
     * The same binder object is returned from every bind, so all clients of the screen talk to
     * this one service instance.
     */
    private val _binder = CallServiceBinder(this)
    /**
     * Every launch on this scope runs on the main thread, so state emissions and Compose state
     * writes from the service are serialised with UI callbacks.
     */
    private val _serviceScope = CoroutineScope(Dispatchers.Main)

    val audioDeviceListener = AudioDeviceListener(this)

    /**
     * A channel created with no capacity is a rendezvous channel: a send suspends until a
     * collector takes the message, and receiveAsFlow hands each message to only one collector.
     */
    private val eventChannel = Channel<String>()

    val eventsFlow = eventChannel.receiveAsFlow()
    private val _contactState: MutableState<Contact?> = mutableStateOf(null)
    /** The call's status as the call screen's jobs publish and read it (Connected, ConnectFailure, Disconnected, ...). */
    val errorFlow = MutableStateFlow<Any?>(Idle)

    /**
     * Null whenever no call is being shown; updateCallState only copies onto a non-null value, so
     * updates sent before a call seeds this are dropped.
     */
    private val _callInfoState = MutableStateFlow<LiveCallInfo?>(null)
    /**
     * Null means no status has been published yet or clearCallStatus reset it; the hang-up action
     * checks this value for CallEnded.
     */
    private val _callStatusFlow = MutableStateFlow<CallStatus?>(null)
    private val _selectedAudioDevice = MutableStateFlow<AudioDevice?>(null)

    /**
     * Initial controls: only the keypad starts enabled. Mute, transfer, voicemail and speaker use
     * the disabled colours, the hold button comes from createControlButton with isDisabled true,
     * and record, merge and notes use the secondary disabled colours until a connect or hold
     * change enables them.
     */
    private val _uiState = mutableStateOf(
        CallControlsState(
            false,
            false,
            false,
            CallControlButton(R.drawable.ic_call_mute, R.string.call_mute, DisabledContentColor, DisabledBorderColor, false, ButtonContainerColor),
            createControlButton(false, false, true),
            CallControlButton(R.drawable.ic_call_keypad, R.string.call_keypad, ButtonContentColor, ButtonBorderColor, true, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_transfer, R.string.call_transfer, DisabledContentColor, DisabledBorderColor, false, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_voicemail, R.string.call_voicemail_drop, DisabledContentColor, DisabledBorderColor, false, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_speaker, R.string.call_speaker, DisabledContentColor, DisabledBorderColor, false, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_record, R.string.call_record, SecondaryDisabledContentColor, SecondaryDisabledBorderColor, false, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_merge, R.string.call_merge, SecondaryDisabledContentColor, SecondaryDisabledBorderColor, false, ButtonContainerColor),
            CallControlButton(R.drawable.ic_call_notes, R.string.call_notes, SecondaryDisabledContentColor, SecondaryDisabledBorderColor, false, ButtonContainerColor)
        )
    )

    /**
     * Built lazily so the service already has a context when the first notification needs it.
     * Tapping the notification's hang-up button restarts this service with the hang_up_live_call
     * action, which onStartCommand handles.
     */
    private val hangUpIntent by lazy {
        val intent = Intent(this, CallService::class.java).apply {
            action = "hang_up_live_call"
        }
        PendingIntent.getService(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * AudioSwitch picks the first available device in this order, so a Bluetooth headset wins over
     * a wired one, which wins over the earpiece; the speakerphone is only chosen automatically
     * when nothing else is available.
     */
    val audioSwitch by lazy {
        AudioSwitch(this, preferredDeviceList = listOf(

            AudioDevice.BluetoothHeadset::class.java,

            AudioDevice.WiredHeadset::class.java,

            AudioDevice.Earpiece::class.java,

            AudioDevice.Speakerphone::class.java
        ))
    }

    private val notificationManager by lazy {
        getSystemService(NotificationManager::class.java)
    }
    /**
     * The same listener is passed to both accept and connect, so incoming and outgoing calls
     * report back through one path.
     */
    private val callListener = LiveCallListener(this)
    /**
     * Set true by setHold and false by onCallDisconnected; hangUpCall uses it to choose between
     * disconnecting the call and restoring the controls.
     */
    private val isConnectedFlow = MutableStateFlow(false)
    /**
     * Receives hangUpCall's success flag when the call was not connected.
     */
    private val isTransferringFlow = MutableStateFlow(false)
    /**
     * The SDK call. It is set by accept, connect and onCallConnected, and only onCallDisconnected
     * sets it back to null; releaseAndStop refuses to stop while it is set.
     */
    internal var activeCall: Call? = null
    /**
     * Sid of the last invite whose details were loaded, so a second delivery of the same invite
     * does not reset the call info.
     */
    private var handledInviteSid: String? = null
    private var callSession: CallSession? = null
    internal var contact = null as Contact?
    private var notificationBuilder = null as NotificationCompat.Builder?

    val uiState: CallControlsState
        get() = _uiState.value

    override fun onBind(intent: Intent): IBinder = _binder

    /**
     * audioSwitch is lazy, so this access creates it if no call ever started it before stopping
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioSwitch.stop()
    }

    /**
     * START_NOT_STICKY keeps the system from recreating the service with a null intent after it is
     * killed; an unknown or missing action falls through to that return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "incoming_call_received", "accept_incoming" -> {
                // If the extra is missing or of another type, this yields null and the launched
                // block below does nothing.
                val callInvite = IntentCompat.getParcelableExtra(
                    intent, "call_invite", CallInvite::class.java
                )
                _serviceScope.launch {
                    if (callInvite != null) {
                        // incoming_call_received only loads the caller's details (accept false);
                        // accept_incoming also answers the call.
                        acceptIncomingCall(callInvite, intent.action == "accept_incoming")
                    }
                }
            }

            "initiate_outgoing_call" -> {
                // Missing extras become empty strings rather than aborting the call attempt.
                val toNumber = intent.getStringExtra("client_number")
                val jcNumber = intent.getStringExtra("jc_number")
                _serviceScope.launch {
                    placeOutgoingCall(jcNumber.orEmpty(), toNumber.orEmpty())
                }
            }

            "hang_up_live_call" -> {
                // After the call has ended, a further tap on the notification's hang-up button is
                // ignored.
                val callStatus = _callStatusFlow.value
                if (callStatus is CallEnded) {
                    return START_NOT_STICKY
                }
                hangUp()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * The check after disconnect still sees the call because, in this class, only
     * onCallDisconnected clears activeCall. Only incoming calls report "hangup" to the repository,
     * with re-enabling off.
     */
    fun hangUp() {
        activeCall?.disconnect()
        if (activeCall != null) {
            if (_callInfoState.value?.isIncoming == true) {
                sendCallEvent(
                    callSid = activeCall?.sid ?: "",
                    callStatus = "hangup",
                    reenable = false
                )
            }
        }
    }

    /**
     * The label and colours follow the SDK's isMuted flag, so repeated taps alternate correctly.
     * With no call the tap does nothing.
     */
    fun toggleMute() {
        val call = activeCall ?: return
        if (call.isMuted) {
            call.mute(false)
            setUiState(uiState.copy(
                muteButton = uiState.muteButton.copy(
                    labelRes = R.string.call_mute,
                    contentColor = ButtonContentColor,
                    containerColor = ButtonContainerColor
                )
            ))
        } else {
            call.mute(true)
            setUiState(uiState.copy(
                muteButton = uiState.muteButton.copy(
                    labelRes = R.string.call_unmute,
                    contentColor = ActiveContentColor,
                    containerColor = ActiveContainerColor
                )
            ))
        }
    }

    /**
     * Each digit is sent at once and appended to the shown input, e.g. "12" then "3" gives "123".
     * With no call the digit is dropped.
     */
    fun sendDtmfDigit(digit: String) {
        activeCall?.let { call ->
            call.sendDigits(digit)
            updateCallState(
                dtmfInput = _callInfoState.value?.dtmfInput.orEmpty().plus(
                    digit
                )
            )
        }
    }

    /**
     * Both branches restart the notification chronometer at the current time. Leaving hold also
     * stores that time as holdTime, which hangUpCall later reuses as the chronometer start, so the
     * timer counts from the moment the call was last resumed or connected.
     */
    fun setHold(hold: Boolean) {
        if (hold) {
            val now = Instant.now()
            _serviceScope.launch {
                // The sync time is the epoch milliseconds as a decimal string.
                updateCallState(lastSyncTime = now.toEpochMilli().toString())
            }
            // Falls back to the client number when the name is blank; with no call info the whole
            // name is null and the string is formatted with null.
            val displayName = _callInfoState.value?.let {
                if (it.displayName.isNullOrBlank()) it.clientNumber else it.displayName
            }
            updateNotification(
                contentText = getString(R.string.call_on_hold_with, displayName),
                pauseLive = true,
                contentTime = now
            )
        } else {
            val now = Instant.now()
            _serviceScope.launch {
                updateCallState(lastSyncTime = now.toEpochMilli().toString())
            }
            updateCallState(
                holdTime = now
            )
            updateNotification(
                contentText = getString(R.string.call_in_progress),
                pauseLive = true,
                contentTime = now
            )
        }
        // Any hold change marks the call connected, which makes a later hangUpCall disconnect
        // instead of restoring controls.
        _serviceScope.launch {
            isConnectedFlow.emit(true)
        }
        // Leaving or entering hold re-enables mute, transfer, record and merge, and the hold
        // button shows whether the call is held.
        setUiState(
            uiState.copy(
                isHolded = hold,
                muteButton = uiState.muteButton.copy(
                    contentColor = ButtonContentColor,
                    borderColor = ButtonBorderColor,
                    isEnabled = true
                ),
                holdButton = createControlButton(hold, false, false),
                transferButton = uiState.transferButton.copy(
                    contentColor = ButtonContentColor,
                    borderColor = ButtonBorderColor,
                    isEnabled = true
                ),
                recordButton = uiState.recordButton.copy(
                    contentColor = SecondaryContentColor,
                    borderColor = SecondaryBorderColor,
                    isEnabled = true
                ),
                mergeButton = uiState.mergeButton.copy(
                    contentColor = SecondaryContentColor,
                    borderColor = SecondaryBorderColor,
                    isEnabled = true
                )
            )
        )
    }

    /**
     * Replaces the whole controls state and triggers recomposition of its readers; callers build
     * it with copy from uiState so buttons they don't touch keep their values.
     */
    fun setUiState(state: CallControlsState) {
        _uiState.value = state
    }

    /**
     * Only acts once no call is active: it releases audio focus, clears the call info, removes the
     * foreground notification and stops the service. While a call is set this is a no-op.
     */
    fun releaseAndStop() {
        if (activeCall == null) {
            audioFocusManager.abandonFocus()
            _serviceScope.launch {
                // Launched, so readers see the null info after the current main-thread work
                // finishes.
                _callInfoState.emit(null)
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    fun clearCallStatus() {
        _serviceScope.launch {
            _callStatusFlow.emit(null)
        }
    }

    /**
     * Fire-and-forget: the repository call runs on the service scope and callers neither wait for
     * it nor see its result.
     */
    fun sendCallEvent(callSid: String, callStatus: String, reenable: Boolean) {
        _serviceScope.launch {
            callingRepository.sendCallEvent(callSid, callStatus, reenable)
        }
    }

    /**
     * The builder is kept so updateNotification can change the title, text and chronometer later.
     * Before this runs, updateNotification has nothing to update.
     */
    fun showOngoingNotification(title: String, text: String) {
        val openActivityIntent = Intent(
            this, CallActivity::class.java
        ).apply {
            action = "view_live_call"
        }
        // Tapping the notification, or its full-screen intent, opens CallActivity with the
        // view_live_call action.
        val openActivityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            openActivityIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // CallStyle's ongoing-call template adds the system hang-up button, which fires
        // hangUpIntent.
        val style = NotificationCompat.CallStyle.forOngoingCall(
            Person.Builder().setName(title).setImportant(true).build(),
            hangUpIntent
        )
        // This channel id must match the one ensureChannel creates below, or the notification
        // would post to a channel that doesn't exist.
        val builder = NotificationCompat.Builder(
            this, "ongoing_calls_channel_id"
        ).setSmallIcon(R.drawable.ic_call_notification).setStyle(style).setContentText(text).setContentIntent(
            openActivityPendingIntent
        ).setFullScreenIntent(openActivityPendingIntent, true).setAutoCancel(
            false
        ).setOngoing(true).setSilent(true).setCategory("call")
        notificationBuilder = builder
        // From API 30 the call-specific foreground start is used; older versions fall back to a
        // plain foreground start with the same id. Both post on the ongoing calls' channel.
        ensureChannel(this, "ongoing_calls_channel_id", "Ongoing calls", NotificationManager.IMPORTANCE_LOW)
        if (Build.VERSION.SDK_INT >= 30) {
            startCallForeground(this, builder.build())
        } else {
            // updateNotification posts with the same id, so its updates replace this foreground
            // notification instead of adding a second one.
            startForeground(43943, builder.build())
        }
    }

    /**
     * Each null argument keeps the current value, so a field can be set but never cleared to null
     * through here. For example, updateCallState(callSid = "X") leaves every other field
     * unchanged. A display name also retitles the notification right away, while the info copy
     * itself runs in a launched coroutine.
     */
    internal fun updateCallState(
        maskedNumber: String? = null,
        displayName: String? = null,
        isSearchingForName: Boolean? = null,
        canBlockNumber: Boolean? = null,
        isDndEnabled: Boolean? = null,
        jcNumber: String? = null,
        companyName: String? = null,
        companyIcon: String? = null,
        callSid: String? = null,
        holdTime: Instant? = null,
        dtmfInput: String? = null,
        lastSyncTime: String? = null,
        contactBlocked: Boolean? = null,
        canSendActivity: Boolean? = null,
        canViewActivity: Boolean? = null,
        addClientDialog: String? = null,
        dialogFetchedTime: String? = null
    ) {
        displayName?.let {
            updateNotification(
                title = it
            )
        }
        _serviceScope.launch {
            // With no call info there is nothing to copy onto, and the update is dropped.
            val current = _callInfoState.value ?: return@launch
            _callInfoState.emit(
                current.copy(
                    maskedNumber = maskedNumber ?: current.maskedNumber,
                    displayName = displayName ?: current.displayName,
                    isSearchingForName = isSearchingForName ?: current.isSearchingForName,
                    canBlockNumber = canBlockNumber ?: current.canBlockNumber,
                    isDndEnabled = isDndEnabled ?: current.isDndEnabled,
                    jcNumber = jcNumber ?: current.jcNumber,
                    companyName = companyName ?: current.companyName,
                    companyIcon = companyIcon ?: current.companyIcon,
                    callSid = callSid ?: current.callSid,
                    holdTime = holdTime ?: current.holdTime,
                    dtmfInput = dtmfInput ?: current.dtmfInput,
                    lastSyncTime = lastSyncTime ?: current.lastSyncTime,
                    contactBlocked = contactBlocked ?: current.contactBlocked,
                    canSendActivity = canSendActivity ?: current.canSendActivity,
                    canViewActivity = canViewActivity ?: current.canViewActivity,
                    addClientDialog = addClientDialog ?: current.addClientDialog,
                    dialogFetchedTime = dialogFetchedTime ?: current.dialogFetchedTime
                )
            )
        }
    }

    /**
     * Does nothing until showOngoingNotification has stored a builder, or when called with only a
     * blank title. pauseLive true with a time sets the chronometer to count from it; true without
     * a time leaves the chronometer as it was; false turns it off.
     */
    private fun updateNotification(
        title: String? = null,
        contentText: String? = null,
        pauseLive: Boolean? = null,
        contentTime: Instant? = null
    ) {
        if (!title.isNullOrBlank() || !contentText.isNullOrBlank() || pauseLive != null) {
            notificationBuilder?.let {
                title?.let { title ->
                    it.setStyle(NotificationCompat.CallStyle.forOngoingCall(
                        Person.Builder().setName(title).setImportant(true).build(),
                        hangUpIntent
                    ))
                }
                contentText?.let { text ->
                    it.setContentText(text)
                }

                // When true, the notification shows a running chronometer from contentTime
                pauseLive?.let { pause ->
                    if (pause) {
                        contentTime?.let { time ->
                            it.setWhen(time.toEpochMilli())
                            it.setUsesChronometer(true)
                        }
                    } else {
                        it.setUsesChronometer(false)
                    }
                }

                // Posted under the foreground notification's id so it replaces that notification.
                notificationManager.notify(43943, it.build())
            }
        }
    }

    /**
     * Only the speaker button is rebuilt. Enabled and active gives the speaker-on icon and label,
     * the highlight tint and the active container; enabled and inactive gives the plain icon and
     * button container; disabled always gets the disabled border and the plain container.
     */
    private fun updateControlButton(isEnabled: Boolean, isActive: Boolean) {
        val iconTint = if (isActive) {
            HighlightContentColor
        } else {
            ButtonContentColor
        }
        val iconResId = if (isActive) {
            R.drawable.ic_call_speaker_on
        } else {
            R.drawable.ic_call_speaker
        }
        val iconBackgroundTint = if (isEnabled) {
            HighlightBorderColor
        } else {
            DisabledBorderColor
        }
        val textResId = if (isActive) {
            R.string.call_speaker_on
        } else {
            R.string.call_speaker
        }
        val buttonBackgroundTint = if (isActive && isEnabled) {
            ActiveContainerColor
        } else {
            ButtonContainerColor
        }
        setUiState(uiState.copy(
            speakerButton = CallControlButton(
                iconResId,
                textResId,
                iconTint,
                iconBackgroundTint,
                isEnabled,
                buttonBackgroundTint
            )
        ))
    }

    /**
     * When the call is marked connected this just disconnects it. Otherwise it leaves hold, closes
     * the transfer panel, re-enables merge, and uses hangupSuccess to choose the notification text
     * and whether hold is disabled.
     */
    private fun hangUpCall(hangupSuccess: Boolean) {
        if (isConnectedFlow.value) {
            activeCall?.disconnect()
        } else {
            _serviceScope.launch {
                isTransferringFlow.emit(hangupSuccess)
            }
            setUiState(
                uiState.copy(
                    isHolded = false,
                    isTransferring = false,
                    holdButton = createControlButton(false, false, hangupSuccess),
                    mergeButton = uiState.mergeButton.copy(
                        contentColor = SecondaryContentColor,
                        borderColor = SecondaryBorderColor,
                        isEnabled = true
                    )
                )
            )
            val text = if (hangupSuccess) {
                // Uses the contact's number when its name is blank, an empty string if that number
                // is null, and null when there is no contact.
                val displayName = contact?.let {
                    if (it.name.isBlank()) contact?.number ?: "" else it.name
                }
                getString(R.string.call_back_with, displayName)
            } else {
                getString(R.string.call_in_progress)
            }
            // The chronometer restarts from the stored holdTime, i.e. the last time the call left
            // hold.
            updateNotification(
                contentText = text,
                pauseLive = true,
                contentTime = _callInfoState.value?.holdTime
            )
        }
    }

    /**
     * Stores the repository's blocked flag for the number in the call info.
     */
    suspend fun refreshBlockedStatus(number: String) {
        val isBlocked = callingRepository.isNumberBlocked(number)
        updateCallState(contactBlocked = isBlocked)
    }

    /**
     * On failure nothing changes. On success the masked number and name are stored, and the name
     * also retitles the notification.
     */
    suspend fun loadClientName(number: String) {
        clientNameRepository.getClientName(number).onSuccess { result ->
            updateCallState(
                maskedNumber = result.maskedNumber, displayName = result.name, isSearchingForName = true
            )
        }
    }

    /**
     * A failed lookup returns without touching the call info. A blank jc number skips both the
     * block check and the company details, which then stay null and so leave the current values.
     */
    suspend fun loadClientNumber(number: String) {
        val result = clientNameRepository.getClientNumberDetails(number).getOrElse { return }
        val jcNumber = result.jcNumber
        val jcNumberDetails = if (jcNumber.isBlank()) {
            null
        } else {
            // The blocked check runs in its own coroutine so the company lookup below does not
            // wait for it.
            _serviceScope.launch {
                refreshBlockedStatus(jcNumber)
            }
            // first() suspends until the repository's flow emits its first value for this number.
            jcNumberRepository.getJcNumber(result.jcNumber).first()
        }
        updateCallState(
            jcNumber = jcNumber,
            companyName = jcNumberDetails?.companyName,
            companyIcon = jcNumberDetails?.companyIcon,
            canSendActivity = result.canSendActivity,
            addClientDialog = result.addClientDialog,
            dialogFetchedTime = result.dialogFetchedTime
        )
    }

    /**
     * Like loadClientName but looks up the client against the account number, and also stores
     * whether activity can be sent.
     */
    suspend fun lookupClientInfo(number: String, jcNumber: String) {
        clientNameRepository.lookupClient(number, jcNumber).onSuccess { result ->
            updateCallState(
                maskedNumber = result.maskedNumber,
                displayName = result.name,
                isSearchingForName = true,
                canSendActivity = result.canSendActivity
            )
        }
    }

    suspend fun acceptIncomingCall(
        invite: CallInvite, accept: Boolean
    ) {
        val from = invite.from
        // With no caller number, only the failure status is emitted: no notification is shown and
        // no call is answered.
        if (from == null || from.isBlank()) {
            _callStatusFlow.emit(CallFailed(getString(R.string.call_no_caller_number)))
            return
        }
        // Twilio client identities are not phone numbers, so they are not shown as the caller
        var callerNumber = if (from.startsWith("client:")) null else from
        // An invite can arrive twice, first as received and then as accepted; its call sid makes the
        // call info and lookups happen only for the first delivery of each invite. One ringing during
        // a live call, or one being placed, leaves that call's info (as the once-per-service flag did)
        // until it is answered and becomes the call.
        if (handledInviteSid != invite.callSid && (accept || activeCall == null && _callStatusFlow.value != CallConnecting)) {
            handledInviteSid = invite.callSid
            // The parameters are read by key; literal backslash-n pairs in the notes become real
            // line breaks, so "a\nb" typed as text shows on two lines.
            val transfer = invite.customParameters["Transfer"]
            val notes = invite.customParameters["notes"]?.replace("\\n", "\n")
            _callInfoState.emit(
                LiveCallInfo(
                    isIncoming = true,
                    maskedNumber = null,
                    displayName = callerNumber,
                    jcNumber = null,
                    notes = notes,
                    isSavedContact = null,
                    clientNumber = from,
                    transferInfo = transfer,
                    initialNotes = notes
                )
            )
            // The number and name lookups run in parallel, and each updates the call info whenever
            // it finishes, in either order.
            _serviceScope.launch {
                loadClientNumber(from)
            }
            _serviceScope.launch {
                loadClientName(invite.from.orEmpty())
            }
        }
        // A ringing-only delivery stops here, after the details are loaded.
        if (!accept) {
            return
        }
        _callStatusFlow.emit(CallConnecting)
        // A client identity, which had no caller number, is shown in the notification as the
        // localised unknown-caller text.
        if (callerNumber == null) {
            callerNumber = getString(R.string.call_unknown_caller)
        }
        showOngoingNotification(callerNumber, getString(R.string.call_calling))
        _serviceScope.launch {
            updateCallState(callSid = invite.callSid)
        }
        // CallConnected is emitted as soon as accept returns and the audio is set up, and again
        // later from onCallConnected.
        activeCall = invite.accept(this@CallService, callListener)
        // The available-device list from the callback is ignored; only the selected device is kept
        // and reflected in the speaker button.
        audioSwitch.start { _, selectedDevice ->
            _selectedAudioDevice.value = selectedDevice
            // The audio route button opens once the switch has a device; it shows whether the speaker is on.
            updateControlButton(selectedDevice != null, selectedDevice is AudioDevice.Speakerphone)
        }
        audioSwitch.activate()
        updateCallState(
            callSid = activeCall?.sid
        )
        _callStatusFlow.emit(CallConnected)
    }

    /**
     * The connecting status and notification come first. Each later failure (eligibility error,
     * not allowed, no voice token) emits CallFailed with its own message, removes the notification
     * and stops the service before any call exists.
     */
    suspend fun placeOutgoingCall(
        jcNumber: String, clientNumber: String
    ) {
        _callStatusFlow.emit(CallConnecting)
        showOngoingNotification(clientNumber, getString(R.string.call_calling))
        val eligibility = callingRepository.checkOutgoingCall(clientNumber, jcNumber).getOrElse { error ->
            _callStatusFlow.emit(CallFailed(error.message ?: getString(R.string.call_something_went_wrong)))
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        if (!eligibility.isAllowed) {
            _callStatusFlow.emit(CallFailed(getString(R.string.call_not_allowed)))
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        // When the check returns no contact, the masked number, display name and saved flag stay
        // null.
        val contactInfo = eligibility.contact
        _callInfoState.emit(
            LiveCallInfo(
                isIncoming = false,
                maskedNumber = contactInfo?.maskedNumber,
                displayName = contactInfo?.let { if (it.name.isBlank()) clientNumber else it.name },
                jcNumber = jcNumber,
                notes = null,
                isSavedContact = contactInfo?.isSavedContact,
                clientNumber = clientNumber,
                transferInfo = null,
                initialNotes = null
            )
        )
        // Numbers of four characters or fewer skip the block check, e.g. "1234" is skipped and
        // "12345" is checked.
        if (clientNumber.length > 4) {
            _serviceScope.launch {
                refreshBlockedStatus(clientNumber)
            }
        }
        _serviceScope.launch {
            lookupClientInfo(clientNumber, jcNumber)
        }
        val voiceToken = callingRepository.getVoiceToken().getOrElse {
            _callStatusFlow.emit(CallFailed(getString(R.string.call_could_not_connect)))
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        val userId = callingRepository.userPreferences.userId.first()
        val companyId = callingRepository.userPreferences.companyId.first()
        // The app's version name is sent with the call, or an empty string when it has none.
        val appVersion = runBlocking {
            packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        }
        val isSavedContact = eligibility.contact?.isSavedContact
        // Whole seconds since the epoch, e.g. 1,700,000,000,999 ms becomes "1700000000".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val identity = voiceToken.identity
        // The contact's name is used as is, even when blank; the client number is used only when
        // there is no contact.
        val toName = eligibility.contact?.name ?: clientNumber
        val params = toHashMap(
            OutgoingCallParams(
                jcNumber, userId, timestamp, identity, companyId, isSavedContact, toName, false, null, null, null, appVersion
            )
        )
        // ConnectOptions takes its custom params as a string map, so the outgoing call parameters
        // are flattened into one first.
        val connectOptions = ConnectOptions.Builder(voiceToken.accessToken).params(params).build()
        // The returned call is kept at once, so hangUp and toggleMute work while it is still
        // ringing.
        activeCall = Voice.connect(
            this@CallService, connectOptions, callListener
        )
        audioSwitch.start { _, selectedDevice ->
            _selectedAudioDevice.value = selectedDevice
            // The audio route button opens once the switch has a device; it shows whether the speaker is on.
            updateControlButton(selectedDevice != null, selectedDevice is AudioDevice.Speakerphone)
        }
        audioSwitch.activate()
        _serviceScope.launch {
            updateCallState(jcNumber = jcNumber)
        }
        updateCallState(
            callSid = activeCall?.sid
        )
        _callStatusFlow.emit(CallConnected)
    }

    /** The live call as the call screen reads it: its status, details and chosen audio device. */
    val callStatus: StateFlow<CallStatus?>
        get() = _callStatusFlow
    val callInfo: StateFlow<LiveCallInfo?>
        get() = _callInfoState
    val selectedAudioDevice: StateFlow<AudioDevice?>
        get() = _selectedAudioDevice
    /**
     * This is errorFlow, not _callStatusFlow; the start paths and SDK callbacks publish to
     * callStatus instead.
     */
    val callStatusFlow get() = errorFlow

    // The live call's transfer (CallStateSync kind 19, app.calling.live.DisconnectCallJob).

    /** The call as the transfer reads it: its direction, the other side's number and the account's. */
    val callData: StateFlow<CallData?> = _callInfoState.map { info ->
        info?.let { CallData(it.isIncoming, null, it.displayName, it.clientNumber, it.jcNumber, sid = it.callSid, callNotes = it.notes) }
    }.stateIn(_serviceScope, SharingStarted.Eagerly, null)

    /** The teammate, number or queue the call is being handed on to. */
    var transferTarget: TransferableEntity? = null
    /**
     * A read-only view of transferTarget.
     */
    val activeCallTarget: TransferableEntity? get() = transferTarget

    val serviceScope: CoroutineScope get() = _serviceScope
    val userRepository: CallingRepository get() = callingRepository

    /** Messages for the call screen to show (a refused transfer's). */
    val messages: Channel<String> get() = eventChannel

    /** What became of the call, as the transfer reports it: the status the call screen reads. */
    val callEvents: MutableStateFlow<CallStatus?> get() = _callStatusFlow

    /** The controls' transfer panel ([CallControlsState.isTransferring]); the transfer hides it. */
    val transferPanelVisible = FlowCollector<Boolean> { visible -> setUiState(uiState.copy(isTransferring = visible)) }

    /** Routes the call's audio to [device]; the speaker button shows whether the speaker is on. */
    fun selectAudioDevice(device: AudioDevice) {
        // The speaker button is enabled unconditionally here, because a device was just chosen.
        audioSwitch.selectDevice(device)
        updateControlButton(true, device is AudioDevice.Speakerphone)
    }

    /**
     * The voice SDK connected the call ([LiveCallListener]): its sid is kept, an incoming call
     * reports that it was accepted, an outgoing one opens the voicemail drop (as the older
     * OnCallActivityNewPK shows its drop once an outbound call connects), and the controls come out
     * of hold.
     */
    internal fun onCallConnected(call: Call) {
        // setHold(false) below stores the connect time as holdTime and restarts the chronometer
        // from it. CallStateUpdateJob runs in the same coroutine, after CallConnected has been
        // emitted.
        activeCall = call
        updateCallState(callSid = call.sid)
        if (_callInfoState.value?.isIncoming == true) {
            sendCallEvent(callSid = call.sid ?: "", callStatus = "acceptcall", reenable = true)
        } else {
            setUiState(uiState.copy(voicemailButton = uiState.voicemailButton.copy(
                contentColor = SecondaryContentColor, borderColor = SecondaryBorderColor, isEnabled = true
            )))
        }
        _serviceScope.launch {
            _callStatusFlow.emit(CallConnected)
            CallStateUpdateJob(this@CallService, false).run()
        }
        setHold(false)
    }

    /**
     * The call ended, or could not connect ([error] set): audio routing is released, the status
     * tells the screen, an incoming call reports the disconnect, and the service stops.
     */
    internal fun onCallDisconnected(call: Call, error: String?) {
        // Clearing the call first is what lets releaseAndStop below pass its no-call check and
        // stop the service.
        activeCall = null
        audioSwitch.deactivate()
        _serviceScope.launch {
            isConnectedFlow.emit(false)
            _callStatusFlow.emit(if (error == null) CallEnded else CallFailed(error))
            // The follow-up job runs only for a clean end, not after a failure.
            if (error == null) callStatusEmitJob()
        }
        if (_callInfoState.value?.isIncoming == true) {
            sendCallEvent(callSid = call.sid ?: "", callStatus = "twilio_ondisconnect", reenable = false)
        }
        releaseAndStop()
    }

    companion object {
        const val INITIAL_FLAGS = 0

        /**
         * Builds the hold button. (true, false, false) gives the unhold label, active tint, normal
         * border, active container and enabled. (false, false, true), the initial state, gives the
         * hold label with disabled tint and border on the normal container. With isSpeaker true
         * the container is the pending colour and the button is disabled whatever the other flags
         * say.
         */
        fun createControlButton(
            isActive: Boolean,
            isSpeaker: Boolean,
            isDisabled: Boolean
        ): CallControlButton {
            val textResId = if (isActive) {
                R.string.call_unhold
            } else {
                R.string.call_hold
            }
            val iconTint = when {
                isDisabled -> {
                    DisabledContentColor
                }

                isActive -> {
                    ActiveContentColor
                }

                else -> {
                    ButtonContentColor
                }
            }
            val iconBackgroundTint = when {
                isDisabled -> {
                    DisabledBorderColor
                }

                else -> {
                    ButtonBorderColor
                }
            }
            val buttonBackgroundTint = if (isSpeaker) {
                PendingContainerColor
            } else {
                when {
                    isActive -> {
                        ActiveContainerColor
                    }

                    else -> {
                        ButtonContainerColor
                    }
                }
            }
            // The button is clickable only when it is neither disabled nor in speaker mode.
            val isEnabled = !isDisabled && !isSpeaker
            return CallControlButton(
                R.drawable.ic_call_hold,
                textResId,
                iconTint,
                iconBackgroundTint,
                isEnabled,
                buttonBackgroundTint
            )
        }
    }
}
