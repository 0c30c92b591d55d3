/*
 * Mutable Int holder whose toString shows the value and the hash code in hex.
 */
package app.compose.util

class IntRef(var element: Int) {
    override fun toString(): String {
        return "IntRef(element = $element)@${hashCode().toString(16)}"
    }
}
