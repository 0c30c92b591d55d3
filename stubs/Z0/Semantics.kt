// Library names (androidx.compose.ui semantics 1.7): the semantics receiver's minified type and the
// holder of the semantics properties set on it, each handing on to the real property.
package Z0

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias w_2 = SemanticsPropertyReceiver

object u_2 {
    /** contentDescription = [value]. */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** role = the Role numbered [value] (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}

/**
 * Holder of a list-valued semantics key, as app/screens/IndexedNoopLambda.kt's case 7 sets it
 * (`j_2.v.a(receiver, list)`): the only list it is given is the lambda's own, so which key it is
 * was read from use alone; customActions (a List) is taken.
 */
object j_2 {
    @JvmField
    val v: SemanticsPropertyKey<List<CustomAccessibilityAction>> = SemanticsActions.CustomActions
}

/** receiver[this] = [value] (SemanticsPropertyKey.setValue). */
@Suppress("UNCHECKED_CAST")
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: Any?) {
    receiver[this] = value as T
}
