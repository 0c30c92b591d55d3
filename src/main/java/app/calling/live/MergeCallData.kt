/*
 * Merges partial call details into the shared call info state and keeps the existing value for
 * every null argument. It then starts the call state updater once, as soon as both the recording
 * and compliance flags are known, and finally applies the hold flag. Nothing is merged while the
 * state is null, because copy runs only on the current value.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isMachine, hasRetried and isComplete fall back to false when neither the argument nor the state
 * holds them, while the other fields may stay null.
 */
suspend fun CallService.mergeCallData(
    isOnHold: Boolean?,
    clientName: String?,
    clientTime: String?,
    clientAddress: String?,
    clientTitle: String?,
    jcNumber: String?,
    remoteAgent: String?,
    startTime: Instant?,
    remoteDepartment: String?,
    remoteRegion: String?,
    isMachine: Boolean?,
    hasRetried: Boolean?,
    isRecordingRestricted: Boolean?,
    isCompliant: Boolean?,
    isComplete: Boolean?,
    subscriptionType: String?,
    errorMessage: String?
) {
  // Values that are not given fall back to the current call data
  callInfoState.update { current ->
    current?.copy(
        clientName = clientName ?: callInfoState.value?.clientName,
        clientTime = clientTime ?: callInfoState.value?.clientTime,
        clientAddress = clientAddress ?: callInfoState.value?.clientAddress,
        clientTitle = clientTitle ?: callInfoState.value?.clientTitle,
        jcNumber = jcNumber ?: callInfoState.value?.jcNumber,
        remoteAgent = remoteAgent ?: callInfoState.value?.remoteAgent,
        startTime = startTime ?: callInfoState.value?.startTime,
        remoteDepartment = remoteDepartment ?: callInfoState.value?.remoteDepartment,
        remoteRegion = remoteRegion ?: callInfoState.value?.remoteRegion,
        isMachine = isMachine ?: callInfoState.value?.isMachine ?: false,
        hasRetried = hasRetried ?: callInfoState.value?.hasRetried ?: false,
        isRecordingRestricted =
            isRecordingRestricted ?: callInfoState.value?.isRecordingRestricted,
        isCompliant = isCompliant ?: callInfoState.value?.isCompliant,
        isComplete = isComplete ?: callInfoState.value?.isComplete ?: false,
        subscriptionType = subscriptionType ?: callInfoState.value?.subscriptionType,
        errorMessage = errorMessage ?: callInfoState.value?.errorMessage,
    )
  }
  // isStarted makes this block run only once: the updater launches on the first merge where both
  // flags are non-null, for example one call that supplies isCompliant after an earlier call set
  // isRecordingRestricted.
  if (!isStarted &&
      callInfoState.value?.isRecordingRestricted != null &&
      callInfoState.value?.isCompliant != null) {
    // This is set before the launch so that later merges skip this block.
    isStarted = true
    val alreadyRecorded = callInfoState.value?.isRecordingRestricted ?: false
    val shouldApplyRules = callInfoState.value?.isCompliant ?: false

    // The updater runs in serviceScope, so this function returns without waiting for it.
    serviceScope.launch {
      callStateUpdater(
          isActivelyConnected = alreadyRecorded,
          isComplianceVerified = shouldApplyRules,
      )
    }
  }
  // A null isOnHold leaves the hold flag as it is.
  if (isOnHold != null) {
    callInfoState.emit(
        callInfoState.value?.copy(
            isOnHold = isOnHold,
        )
    )
  }
}
