/*
 * Reads the first calling-number value for callSid and, if it is not null, puts its assigned name
 * and country code into the call state.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.flow.first

suspend fun loadJcNumberCoroutine(service: CallService, callSid: String) {
    val jcNumber = service.jcNumberRepository.findCallingNumber(callSid).first() ?: return

    service.updateCallState(
        contactName = jcNumber.assignedName,
        countryCode = jcNumber.countryCode
    )
}
