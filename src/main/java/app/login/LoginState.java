/*
 * Empty base class; code tells login states apart only by their subclass.
 */
package app.login;

public abstract class LoginState {
}
