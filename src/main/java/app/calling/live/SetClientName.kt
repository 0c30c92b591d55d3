package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

/**
 * Passes the arguments straight to saveToken and does nothing else.
 */
suspend fun CallService.setClientName(deviceToken: String, identity: String, completeMerge: Boolean) {
  clientNameRepository.saveToken(deviceToken, identity, completeMerge)
}
