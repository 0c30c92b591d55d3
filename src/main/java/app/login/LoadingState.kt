/*
 * Loading state that keeps, as fallbackState, the state the request began from.
 */
package app.login

data class LoadingState(
    @JvmField val fallbackState: LoginState,
) : LoginState() {
    override fun toString(): String = "Loading(fallbackState=$fallbackState)"
}
