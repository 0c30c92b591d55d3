package Bc

/**
 * Runs [action] whatever it is given: the password field's Done (kind 5, given the keyboard
 * action scope: log in) and the forgot-password screen's "Back to Log in" text (kind 4, a
 * ClickableText's onClick, given the offset tapped).
 */
class g_2(private val action: Function0<*>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        action.invoke()
    }
}
