// Library-name holder: compose-ui's KeyEvent.type (androidx.compose.ui.input.key) of an Android
// key event, as its number: 2 key down, 1 key up, 0 unknown.
package app.keys

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEvents {
    @JvmStatic
    fun typeOf(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
