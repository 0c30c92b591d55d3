/*
 * Turns Twilio call callbacks into CallService updates. These updates store or clear activeCall,
 * launch job objects on serviceScope and refresh the notification. On terminal events they also
 * deactivate audio routing and call releaseAndStop. A MergingStatus in service.errorFlow decides
 * whether a connect or disconnect is handled as part of a merge, and the CallData in callInfoState
 * decides incoming versus outgoing. Quality warnings build up in service.pendingEvents as open or
 * closed entries, and end-of-call metrics are read from service.callStatus.
 */
package app.calling.live

import app.inbox.JcCallWarning as CallWarning
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.Call
import com.twilio.voice.CallException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Twilio [Call.Listener] that forwards call lifecycle and call quality events to [CallService].
 */
class CallEventListener(val service: CallService) : Call.Listener {

    /**
     * The connection was never made. activeCall is cleared, the error job is launched, then audio
     * routing is deactivated before releaseAndStop.
     */
    override fun onConnectFailure(call: Call, callException: CallException) {
        service.activeCall = null
        service.serviceScope.launch { CallErrorEmitJob(service, callException) }
        service.getAudioSwitch().deactivate()
        service.releaseAndStop()
    }

    override fun onRinging(call: Call) {}

    /**
     * On a merged leg, only the UI flag and a status job with true are set, and the call state SID
     * is not updated.
     */
    override fun onConnected(call: Call) {
        service.activeCall = call
        val isMerged = service.errorFlow.value is MergingStatus
        if (isMerged) {
            service.serviceScope.launch {
                CallStatusEmitJob(service, call.sid, true)
            }
            // Mark the call as merged in UI
            service.setUiState(
                service.getUiState().copy(
                    isMerged = true
                )
            )
        } else {
            // Record the call SID in the call state
            CallService.updateCallState(service, sid = call.sid)
            // Without CallData nothing more happens after the SID update. Incoming calls report
            // acceptcall, with an empty SID if Twilio has none, and clear hold. Outgoing calls
            // launch the status job with false instead.
            val curCallInfo = service.callInfoState.value as CallData?
            if (curCallInfo != null) {
                if (curCallInfo.isIncoming) {
                    service.sendCallEvent(
                        callSID = call.sid ?: "",
                        eventType = "acceptcall",
                        manually = true
                    )
                    service.setHold(false)
                } else {
                    service.serviceScope.launch {
                        CallStatusEmitJob(service, call.sid, false)
                    }
                }
            }
        }
    }

    /**
     * Reconnect callbacks only launch a job and replace the notification text. activeCall and
     * audio routing are left unchanged.
     */
    override fun onReconnecting(call: Call, callException: CallException) {
        service.serviceScope.launch { ReconnectingAction(service) }
        CallService.updateNotification(
            service,
            message = service.getString(R.string.call_connecting_again_str)
        )
    }

    override fun onReconnected(call: Call) {
        service.serviceScope.launch { CallStateEmitJob(service) }
        CallService.updateNotification(
            service,
            message = service.getString(R.string.call_connected_text)
        )
    }

    /**
     * Only a merge whose status is CallQualityExcellent takes the first branch, which keeps the
     * service running: audio stays active and releaseAndStop is not called.
     */
    override fun onDisconnected(call: Call, error: CallException?) {
        service.activeCall = null
        val errorVal = service.errorFlow.value
        val isMerge = errorVal is MergingStatus

        if (isMerge && (errorVal as MergingStatus).status is CallQualityExcellent) {
            val nameOrNumber = service.contact?.name?.ifBlank { service.contact?.number ?: "" }
            CallService.updateNotification(
                service,
                message = service.getString(
                    R.string.call_connected_to_str,
                    nameOrNumber
                ),
                isOngoing = false
            )

            // With no contact, no jobs start here. With a contact, DisconnectFallbackAction always
            // runs, plus DisconnectStateAction if the CallData has a client number, or
            // DisconnectRetryAction if not.
            service.contact?.let { selectedContact ->
                service.serviceScope.launch { DisconnectFallbackAction(service) }
                val clientNum = (service.callInfoState.value as CallData?)?.clientNumber
                if (clientNum != null) {
                    service.serviceScope.launch {
                        DisconnectStateAction(selectedContact, service, clientNum)
                    }
                } else {
                    service.serviceScope.launch { DisconnectRetryAction(service) }
                }
            }
        } else {
            // Metrics are uploaded only when the call has a SID and callStatus is set.
            // currentAudioDevice is the selected device's name, or Earpiece if none is selected.
            // outputDevice is a fixed label per device class, except Bluetooth, which keeps the
            // device name.
            call.sid?.let { callSID ->
                // Get the current audio device name
                val currentAudioDevice = service.getAudioSwitch().selectedAudioDevice?.name ?: "Earpiece"
                
                // Convert AudioDevice to string description
                val outputDevice = when (service.getAudioSwitch().selectedAudioDevice) {
                    is AudioDevice.Speakerphone -> "Speakerphone"
                    is AudioDevice.Earpiece -> "Earpiece"
                    is AudioDevice.BluetoothHeadset -> service.getAudioSwitch().selectedAudioDevice?.name ?: "Bluetooth Headset"
                    is AudioDevice.WiredHeadset -> "Wired Headset"
                    else -> "Earpiece"
                }
                
                val callMetrics: CallMetrics? = service.callStatus

                if (callMetrics != null) {
                    // Each total is divided by sampleCount and shown with one decimal. For
                    // example, averagePacketLoss 12.0 over 4 samples gives 3.0, and an RTT of 600
                    // over 3 samples gives 200.0.
                    val packetLossPercentage =
                        String.format("%.1f", callMetrics.averagePacketLoss / callMetrics.sampleCount)
                    val jitterPercentage =
                        String.format("%.1f", callMetrics.averageJitter / callMetrics.sampleCount)
                    val rttPercentage = String.format(
                        "%.1f",
                        callMetrics.averageRttInMilliSeconds.toFloat() / callMetrics.sampleCount
                    )
                    // This is the share of missing packets among missing plus received: 5 missing
                    // and 95 received give 5 / 100 * 100 = 5.0.
                    val totalPacketsReceived =
                        callMetrics.missingPacketRecvdInPercentage + callMetrics.packetReceived
                    val eachMetricPercentage = String.format(
                        "%.1f",
                        (callMetrics.missingPacketRecvdInPercentage.toFloat() / totalPacketsReceived) * 100
                    )

                    // Runs in a new IO scope, so it is not a child of serviceScope and is not
                    // cancelled with it.
                    CoroutineScope(Dispatchers.IO).launch {
                        UpdateCallSession(
                            service,
                            callMetrics,
                            callSID,
                            packetLossPercentage,
                            jitterPercentage,
                            rttPercentage,
                            eachMetricPercentage,
                            outputDevice,
                            currentAudioDevice
                        )
                    }
                }
            }
            // Teardown order is: deactivate audio, launch CallDisconnectedJob, report
            // twilio_ondisconnect with manually false for incoming calls only, then
            // releaseAndStop.
            service.getAudioSwitch().deactivate()
            service.serviceScope.launch { CallDisconnectedJob(service) }
            if ((service.callInfoState.value as CallData?)?.isIncoming == true) {
                service.sendCallEvent(
                    callSID = call.sid ?: "",
                    eventType = "twilio_ondisconnect",
                    manually = false
                )
            }
            service.releaseAndStop()
        }
    }

    override fun onCallQualityWarningsChanged(
        call: Call,
        currentWarnings: Set<Call.CallQualityWarning>,
        previousWarnings: Set<Call.CallQualityWarning>
    ) {
        super.onCallQualityWarningsChanged(call, currentWarnings, previousWarnings)

        // pendingEvents is created on first use and kept across callbacks. If CallData or its
        // callStartTime is missing, the change is dropped, but the list stays.
        if (service.pendingEvents == null) {
            service.pendingEvents = ArrayList<CallWarning>()
        }
        val event = service.pendingEvents ?: return

        val callData = service.callInfoState.value as CallData?
        val callStartTime = callData?.callStartTime ?: return

        // Track new warnings that were added
        val addedWarnings = currentWarnings - previousWarnings
        // Each new warning adds an open entry with its text, the current time and the milliseconds
        // since callStartTime (90,000 ms into the call stores 90000). The last two fields are
        // null.
        addedWarnings.forEach { warning ->
            event.add(
                CallWarning(
                    warning.toString(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis() - callStartTime.toEpochMilli(),
                    null,
                    null
                )
            )
        }

        // Mark warnings as ended when they're removed
        val removedWarnings = previousWarnings - currentWarnings
        // A cleared warning closes the first open entry whose callName matches its name. It gets
        // an end time and a whole-second duration, so 2,500 ms gives 2. If no open entry matches,
        // the removal is ignored.
        removedWarnings.forEach { warning ->
            val existingWarningIndex = event.indexOfFirst {
                it.callName == warning.name && it.endTime == null
            }

            if (existingWarningIndex != -1) {
                val existingWarning = event.get(existingWarningIndex)
                val endTime = System.currentTimeMillis()
                val warningDuration = ((endTime - existingWarning.startTime) / 1000L).toInt()

                event.set(
                    existingWarningIndex,
                    existingWarning.withEndAndDuration(endTime, warningDuration)
                )
            }
        }
    }
}
