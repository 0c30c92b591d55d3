package uievents;

/**
 * Base of the events that the login screens (email, password, SSO and forgot password) hand to
 * LoginViewModel.handleAction.
 */
public abstract class ForgotPasswordScreenEvent {
}
