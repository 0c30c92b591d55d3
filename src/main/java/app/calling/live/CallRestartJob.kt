/*
 * Saves settings for callSid with the call's restrictRecording flag and the first emitted
 * recording preference. The flag is false when no call info is loaded.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.flow.first

suspend fun CallService.callRestartJob(callSid: String) {
    val repository = callingRepository
    val restrictRecording = callInfoState.value?.callRestrictRecording ?: false
    val recordingEnabled = callingRepository.userPreferences.callRecordingEnabledFlow.first()
    repository.saveSettings(callSid, restrictRecording, true, recordingEnabled)
}
