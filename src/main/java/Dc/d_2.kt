package Dc

import androidx.compose.runtime.MutableState

/** The forgot-password form's submit button: submits the email typed so far. */
class d_2(private val kind: Int, private val emailState: MutableState<*>, private val onSubmit: Function1<*, *>) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as Function1<Any?, Any?>).invoke(emailState.value)
    }
}
