/*
 * Wraps one incoming value into an update action for host.id and hands it to callback. kind picks
 * which action is built, and invoke always returns Unit rather than callback's result.
 */
package app.calls2

import app.calling.HubspotCallDisposition
import app.calling.CallLogDetails

class ActionDispatcher(val callback: Function1<Any?, Any?>,
                       val host: CallLogDetails,
                       val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Kind 0 needs a HubspotCallDisposition, kind 1 needs a Float rating, and any other kind
        // needs a String. A value of another type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val e = o as HubspotCallDisposition
                val x = UpdateHubspotCallDisposition(host.id, e)
                callback.invoke(x)
            }
            1 -> {
                val floatVal = o as Float
                val u = UpdateCallRating(floatVal, host.id)
                callback.invoke(u)
            }
            else -> {
                val s = o as String
                val t = UpdateCallNotes(host.id, s)
                callback.invoke(t)
            }
        }
        return Unit
    }

}
