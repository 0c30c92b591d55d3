package Tb

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/** The forgot-password email field's keyboard action: submits the email typed so far. */
class s_2(private val kind: Int, private val emailState: MutableState<*>, private val onSubmit: Function1<*, *>) :
    Function1<KeyboardActionScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KeyboardActionScope) {
        (onSubmit as Function1<Any?, Any?>).invoke(emailState.value)
    }
}
