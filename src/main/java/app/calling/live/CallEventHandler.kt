/*
 * Adapts a CallViewModel to a one-argument function, with kind choosing which view-model call
 * receives the untyped argument.
 */
package app.calling.live

import app.inbox.RecordedVoicemail

class CallEventHandler(val handler: CallViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts without a check, so a wrong type or null throws; only kind 1 returns a
        // real value.
        return when (kind) {
            0 -> {
                handler.onEvent(TransferSearchQueryChanged(p1 as String))
                Unit
            }
            1 -> {
                handler.flagForCountry(p1 as String)
            }
            else -> {
                handler.onEvent(VoicemailSelected(p1 as RecordedVoicemail))
                Unit
            }
        }
    }
}
