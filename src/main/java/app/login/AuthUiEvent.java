/*
 * Abstract class that declares no members, so subclasses inherit nothing but the type.
 */
package app.login;

public abstract class AuthUiEvent {}
