package Ab

import androidx.compose.runtime.MutableState

/** The forgot-password email field's value change: keeps the text and tells the screen it changed. */
class T0_2(private val kind: Int, private val onEmailChanged: Function0<*>, private val emailState: MutableState<*>) :
    Function1<String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (emailState as MutableState<Any?>).value = value
        onEmailChanged.invoke()
    }
}
