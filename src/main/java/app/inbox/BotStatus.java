/*
 * Immutable message-type value holding one alert flag; equality, hash and text form all come from
 * that flag alone.
 */
package app.inbox;


public final class BotStatus extends MessageType {
  public final boolean isAlert;



  public BotStatus(boolean isAlert) {
    this.isAlert = isAlert;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BotStatus)) return false;
    BotStatus other = (BotStatus) o;
    if (this.isAlert != other.isAlert) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is the flag's Boolean hash code, so any two equal instances hash alike.
    return Boolean.hashCode(this.isAlert);
  }

  @Override
  public final String toString() {
    return "Bot(isAlert=" + this.isAlert + ")";
  }
}
