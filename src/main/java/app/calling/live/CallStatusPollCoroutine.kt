/*
 * Polls the call status once a second and reacts to it. The first "ringing" updates errorFlow, the
 * notification and the header, the first "in-progress" calls setHold, and five end states leave
 * the loop. After the loop, errorFlow's final value decides the wrap-up. Incoming calls may emit
 * callDisconnectedEvent, while outgoing ones emit callFinishedEvent and may hang up or resume.
 */
package app.calling.live

import app.common.HeaderText
import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.delay
import java.time.Instant
import kotlin.time.Duration.Companion.seconds

suspend fun callStatusPollCoroutine(service: CallService, callSid: String?, isOutgoing: Boolean) {
    // Each flag makes its branch run once, since a status can repeat across polls.
    var ringingHandled = false
    var statusLogged = false

    while (true) {
        // Checked before each wait; returning here skips all end-of-call handling below the loop.
        if (service.errorFlow.value is Unit2Value) return

        delay(1.seconds)

        // With a null callSid nothing is fetched, so only the Unit2Value check ends the loop.
        if (callSid == null) continue

        // A failed or null result is retried on the next tick, and unmatched statuses are ignored.
        val status = service.callingRepository.getCallStatus(callSid).getOrNull() ?: continue

        when (status) {
            "ringing" -> {
                if (!ringingHandled) {
                    if (service.errorFlow.value is CallQualityPoor) {
                        service.errorFlow.emit(CallQualityPoor(CallQualityLevel.Poor))
                    } else {
                        service.errorFlow.emit(AudioDeviceBluetooth)
                        service.showOngoingNotification(statusText = service.getString(2132018354))
                    }

                    service.updateNotification(
                        service.uiState.copy(
                            header = service.uiState.header.copy(
                                title = HeaderText.Ringing,
                                subtitle = HeaderText.Calling,
                                showProgress = true
                            )
                        )
                    )
                    ringingHandled = true
                }
            }

            "in-progress" -> {
                if (!statusLogged) {
                    service.setHold(isOutgoing)
                    statusLogged = true
                }
            }

            "completed",
            "failed",
            "no-answer",
            "canceled",
            "busy" -> break
        }
    }

    // Incoming calls only emit a disconnect, and only when the state is poor quality or on hold.
    if (!isOutgoing) {
        val currentState = service.errorFlow.value
        if (currentState is CallQualityPoor || (currentState is Connected && currentState.isOnHold)) {
            service.callDisconnectedEvent.emit(true)
        }
        return
    }

    service.callFinishedEvent.emit(true)

    when (val finalState = service.errorFlow.value) {
        is CallQualityPoor -> {
            service.hangUpCall(false)
        }

        is Connected -> {
            if (finalState.isOnHold) {
                service.showOngoingNotification(statusText = service.getString(2132017314))

                // Falls back to the current instant when no start time is stored.
                val conferenceStartTime = service.callInfoState.value?.callStartTime ?: Instant.now()

                service.errorFlow.emit(
                    Connected(isOnHold = false, callStartTimeStamp = conferenceStartTime)
                )

                service.updateNotification(
                    service.uiState.copy(controlButtons = CallService.buildControlButtons(false, false, false))
                )
            }
        }
    }
}
