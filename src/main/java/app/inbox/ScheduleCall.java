/*
 * Immutable one-flag result whose equals, hashCode and toString depend only on whether scheduling
 * succeeded. A true flag hashes to 1231 and a false flag to 1237.
 */
package app.inbox;

public final class ScheduleCall {
  public final boolean isScheduledSuccessfully;



  public ScheduleCall(boolean isScheduledSuccessfully) {
    this.isScheduledSuccessfully = isScheduledSuccessfully;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScheduleCall)) return false;
    ScheduleCall other = (ScheduleCall) o;
    if (this.isScheduledSuccessfully != other.isScheduledSuccessfully) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isScheduledSuccessfully);
  }

  @Override
  public final String toString() {
    return "ScheduleCall(isScheduledSuccessfully=" + this.isScheduledSuccessfully + ")";
  }
}
