/*
 * Immutable result pairing a queue size with the raw list of per-queue data. It is compared,
 * hashed and printed by both fields.
 */
package app.inbox;

import java.util.ArrayList;

public final class CallersInQueueStatus {
  public final int queueSize;
  public final ArrayList queueDataList;



  public CallersInQueueStatus(int queueSize, ArrayList queueDataList) {
    this.queueSize = queueSize;
    this.queueDataList = queueDataList;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CallersInQueueStatus)) return false;
    CallersInQueueStatus other = (CallersInQueueStatus) o;
    // The int size is compared first, so a mismatch returns false before the list's
    // element-by-element comparison runs.
    if (this.queueSize != other.queueSize) return false;
    if (!this.queueDataList.equals(other.queueDataList)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(this.queueSize);
    // Example: a size of 2 and a list hash of 5 give 31*2+5 = 67.
    result = 31 * result + this.queueDataList.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CallersInQueueStatus(queueSize=");
    sb.append(this.queueSize);
    sb.append(", queueDataList=");
    sb.append(this.queueDataList);
    sb.append(")");
    return sb.toString();
  }
}
