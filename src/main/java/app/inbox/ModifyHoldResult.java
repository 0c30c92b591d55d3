/*
 * Immutable one-flag result. Equality and hash depend only on the success flag, so two instances
 * with the same flag act as the same map key.
 */
package app.inbox;

public final class ModifyHoldResult {
  public final boolean isSuccessful;



  public ModifyHoldResult(boolean isSuccessful) {
    this.isSuccessful = isSuccessful;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModifyHoldResult)) return false;
    ModifyHoldResult other = (ModifyHoldResult) o;
    if (this.isSuccessful != other.isSuccessful) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isSuccessful);
  }

  @Override
  public final String toString() {
    return "ModifyHoldResult(isSuccessful=" + this.isSuccessful + ")";
  }
}
