package app.cta;

/**
 * Interface with no members.
 */
public interface CtaHandler {
    // The one-off events RephraseViewModel sends its screen through RephraseViewModel.events; the
    // screen's HandleUiEvent tells them apart by type (app/cta/CtaEvents.kt).
    CtaHandler Dismiss = SuccessEvent.INSTANCE;
    CtaHandler EnableAvailability = CallStateSnapshot.INSTANCE;
    CtaHandler DisableAvailability = CallUiState.INSTANCE;
    CtaHandler EnableFailed = AltErrorEvent.INSTANCE;
    CtaHandler DisableFailed = ErrorEvent.INSTANCE;
}
