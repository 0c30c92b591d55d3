package Tb

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/** The forgot-password email field's keyboard action: submits the email typed so far when it is an email address (the Submit button's own check, i5.t_2.w). */
class s_2(private val kind: Int, private val emailState: MutableState<*>, private val onSubmit: Function1<*, *>) :
    Function1<KeyboardActionScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KeyboardActionScope) {
        (emailState.value as String?)?.takeIf { i5.t_2.w(it) }?.let { (onSubmit as Function1<Any?, Any?>).invoke(it) }
    }
}
