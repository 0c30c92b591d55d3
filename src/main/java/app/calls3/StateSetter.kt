/*
 * Applies one received value to a holder, with an integer code fixed at construction choosing how.
 * Codes 0 to 19 read the current value as a set and store a new set with one element, or a list's
 * elements, added or removed. Codes 20 to 27 and any other code replace the value outright. A
 * value of the wrong type makes its cast throw ClassCastException.
 */
package app.calls3

import app.call.status.CallStatus as Member
import app.calllist.CallItem
import app.callmodel.Contact
import app.callmodel.GroupEvent
import app.callmodel.TeamEvent
import app.calllog.CallFilter
import app.calls2.RecordingPage
import h0.X_2
import libnames.*

/** Updates [state] with the received value; [action] selects how the value is applied. */
class StateSetter(val state: X_2<Any?>, val action: Int) : (Any?) -> Unit {
    // The casts to generic Set and List types only check the outer type at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (action) {
            // Set minus one element builds a new set, and assigning it gives the holder a new
            // value. Removing an absent element leaves an equal set.
            0 -> state.value = (state.value as Set<Any?>) - (value as CallItem)
            // Adding a list adds each of its elements, and duplicates collapse, so {a} plus [a, b]
            // gives {a, b}.
            1 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>)
            // This removes every element of the list, so {a, b, c} minus [b, c] gives {a}.
            2 -> state.value = (state.value as Set<Any?>) - (value as List<Any?>).toSet()
            3 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>).toSet()
            4 -> state.value = (state.value as Set<Any?>) - (value as List<Any?>).toSet()
            5 -> state.value = (state.value as Set<Any?>) + (value as Member)
            6 -> state.value = (state.value as Set<Any?>) - (value as Member)
            7 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>)
            8 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>).toSet()
            9 -> state.value = (state.value as Set<Any?>) - (value as List<Any?>).toSet()
            10 -> state.value = (state.value as Set<Any?>) + (value as Contact)
            11 -> state.value = (state.value as Set<Any?>) - (value as Contact)
            12 -> state.value = (state.value as Set<Any?>) - (value as List<Any?>).toSet()
            13 -> state.value = (state.value as Set<Any?>) + (value as GroupEvent)
            14 -> state.value = (state.value as Set<Any?>) - (value as GroupEvent)
            15 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>)
            16 -> state.value = (state.value as Set<Any?>) - (value as List<Any?>).toSet()
            17 -> state.value = (state.value as Set<Any?>) + (value as TeamEvent)
            18 -> state.value = (state.value as Set<Any?>) - (value as TeamEvent)
            19 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>)
            // From here on the value is replaced rather than merged, so earlier content is
            // dropped.
            20 -> state.value = value as String
            21 -> state.value = value as String
            22 -> state.value = value as String
            23 -> state.value = value as String
            24 -> state.value = value as String
            25 -> state.value = value as String
            26 -> state.value = value as CallFilter
            27 -> state.value = value as RecordingPage
            else -> state.value = value as String
        }
    }
}
