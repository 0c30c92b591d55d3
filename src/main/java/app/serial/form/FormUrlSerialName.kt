/*
 * Value type holding one name as a session content state; equality and hash depend only on name,
 * so instances with equal names act as one map key or set entry.
 */
package app.serial.form

import app.calls2.ChatUtils
import app.session.ContentLoadedState

class FormUrlSerialName(val name: String) : ContentLoadedState {
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is FormUrlSerialName) false
        else {
            if (name != other.name) false
            else true
        }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = ChatUtils.appendStringAndChar(StringBuilder("FormUrlSerialName(name="), name, ')')
}
