/*
 * Immutable value pairing a group name with a raw list of dispositions. Equality, hashing and the
 * text form all use both fields, in the same order.
 */
package app.inbox;

import java.util.ArrayList;

public final class CallDispositionGroup {
  public final String dispositionGroupName;
  public final ArrayList dispositionList;



  public CallDispositionGroup(String dispositionGroupName, ArrayList dispositionList) {
    this.dispositionGroupName = dispositionGroupName;
    this.dispositionList = dispositionList;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CallDispositionGroup)) return false;
    CallDispositionGroup other = (CallDispositionGroup) o;
    // The name and the list are dereferenced with no null check, so a null field on this instance
    // throws NullPointerException here and in hashCode.
    if (!this.dispositionGroupName.equals(other.dispositionGroupName)) return false;
    if (!this.dispositionList.equals(other.dispositionList)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.dispositionGroupName.hashCode();
    // Combines the two fields as name hash times 31 plus list hash.
    result = 31 * result + this.dispositionList.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CallDispositionGroup(dispositionGroupName=");
    sb.append(this.dispositionGroupName);
    sb.append(", dispositionList=");
    sb.append(this.dispositionList);
    sb.append(")");
    return sb.toString();
  }
}
