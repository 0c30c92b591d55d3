/*
 * Stateless LoginState subclass shared through INSTANCE and matched by instanceof checks.
 */
package app.login;

public final class LoginIdle extends LoginState {
    public static final LoginIdle INSTANCE = new LoginIdle();
}
