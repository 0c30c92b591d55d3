package events;

/**
 * Base of the events that the two-factor code screen hands to VerificationViewModel.handleAction.
 */
public abstract class AuthScreenEvent {
}
