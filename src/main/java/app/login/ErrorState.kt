/*
 * Login state holding the error message set by the login coroutines.
 */
package app.login

data class ErrorState(
    val message: String,
) : LoginState() {
    override fun toString(): String = "Error(message=$message)"
}
