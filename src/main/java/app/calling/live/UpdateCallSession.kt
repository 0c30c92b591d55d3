/*
 * Closes every still-open pending event at the current time, then sends the events to the
 * repository's registerDevice together with the session id and the given call details.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

suspend fun CallService.updateCallSession(
    callSession: CallSession,
    callOutcomeDetails: String?,
    callOutcomeMetadata: String?,
    reviewNotes: String?,
    pendingPromptType: String?,
    recordingId: String?,
    timestamp: String?,
    callType: String?
) {
  val callSessionId = callSession.id.toString()
  // This is null when pendingEvents is null, and events that have already ended pass through
  // unchanged.
  val updatedWarnings =
      pendingEvents?.map { warning ->
        if (warning.endTime == null) {
          val endTime = System.currentTimeMillis()
          val durationMillis = endTime - warning.startTime
          // Integer division truncates, so 2,999 ms gives 2 seconds.
          val durationInSeconds = (durationMillis / 1000).toInt()
          warning.withEndAndDuration(endTime, durationInSeconds)
        } else warning
      }
  callingRepository.registerDevice(
      phoneNumber = callOutcomeDetails,
      deviceToken = callOutcomeMetadata,
      authToken = reviewNotes,
      clientId = pendingPromptType,
      callSid = recordingId,
      callSessionId = callSessionId,
      timestamp = timestamp,
      callType = callType,
      warnings = updatedWarnings,
  )
}
