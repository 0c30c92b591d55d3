/*
 * Sealed base of the five tone singletons, which hold levels 1 to 5.
 */
package messaging.mms;

public abstract sealed class LogLevel permits ConfidentToneValue, EmpathyToneValue, EngagingToneValue, ProfessionalToneValue, UrgentToneValue {
    public final int level;

    public LogLevel(int i) {
        this.level = i;
    }
}
