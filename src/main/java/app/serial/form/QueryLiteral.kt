/*
 * Immutable key and value pair used as a session content state.
 */
package app.serial.form

import app.calls2.ChatUtils
import app.session.ContentLoadedState

internal class QueryLiteral(val key: String, val value: String) : ContentLoadedState {
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is QueryLiteral) false
        else {
            if (key != other.key) false
            else if (value != other.value) false
            else true
        }

    /**
     * Combines the hashes as key times 31 plus value, in step with equals comparing key then
     * value, so swapped pairs such as (a, b) and (b, a) usually hash differently.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String = ChatUtils.appendStringAndChar(StringBuilder("QueryLiteral(key=").append(key).append(", value="), value, ')')
}
