package Bc

import androidx.compose.foundation.text.KeyboardActionScope

/** A text field's keyboard action that runs [action] (the password field's Done: log in). */
class g_2(private val action: Function0<*>, private val kind: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        action.invoke()
    }
}
