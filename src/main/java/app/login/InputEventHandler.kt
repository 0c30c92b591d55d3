/*
 * Maps a callback value to a LoginViewModel action by kind: 0 clears the error and ignores the
 * value, and every other kind casts it to String first.
 */
package app.login

class InputEventHandler(
    private val onAction: LoginViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onAction.handleAction(ClearErrorEvent.INSTANCE)
            1 -> onAction.handleAction(OnEmailUpdate(value as String))
            2 -> onAction.handleAction(ForgotPasswordClicked(value as String))
            else -> onAction.handleAction(OnPasswordUpdate(value as String))
        }
    }
}
