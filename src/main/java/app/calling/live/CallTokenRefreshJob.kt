/*
 * Disables both merge controls and calls uploadFile. It then hangs up when the result is a success
 * holding true, or restores the merge controls otherwise. Missing call info, sid or jcNumber ends
 * it with no change.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

suspend fun CallService.callTokenRefreshJob() {
    val data = callInfoState.value ?: return
    val callSid = data.sid ?: return
    val jcNumber = callInfoState.value?.jcNumber ?: return
    _uiState.value = uiState.value.copy(
        isMergeEnabled = false,
        isAbortMergeEnabled = false
    )
    val result = callingRepository.uploadFile(jcNumber, activeCall?.sid.orEmpty(), callSid, recordingEnabled = false, isMuted = muteState.value)
    // A failed request counts as "no restart required"
    if (result.getOrDefault(false)) {
        hangUpCall(false)
    } else {
        // Merge comes back only while a MergingStatus holding Connected2 is current; abort merge
        // always comes back.
        _uiState.value = uiState.value.copy(
            isMergeEnabled = callStatusFlow.value.let { it is MergingStatus && it.status is Connected2 },
            isAbortMergeEnabled = true
        )
    }
}
