/*
 * Carries a possibly null schedule date-time as an internal view model action.
 */
package app.chat


internal class ScheduledDateTimeUpdated(val dateTime: String?) : MessageLogAction() {

    public override fun toString(): String {
        return "ScheduledDateTimeUpdated(dateTime=" + this.dateTime + ")"
    }

    public override fun hashCode(): Int {
        // A null date-time hashes to 0, and the != below compares nulls safely, so two null
        // updates are equal.
        if (this.dateTime == null) {
            return 0
        }
        return this.dateTime.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is ScheduledDateTimeUpdated) {
            return false
        }
        if (this.dateTime != o.dateTime) return false
        return true
    }
}
