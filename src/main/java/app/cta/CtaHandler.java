package app.cta;

/**
 * Interface with no members.
 */
public interface CtaHandler {
    // The one-off events RephraseViewModel sends its screen through RephraseViewModel.events.
    CtaHandler Dismiss = new Event("Dismiss");
    CtaHandler EnableAvailability = new Event("EnableAvailability");
    CtaHandler DisableAvailability = new Event("DisableAvailability");
    CtaHandler EnableFailed = new Event("EnableFailed");
    CtaHandler DisableFailed = new Event("DisableFailed");

    /** One of the events above, known by its name. */
    final class Event implements CtaHandler {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
