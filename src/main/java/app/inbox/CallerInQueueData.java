/*
 * Immutable snapshot of one call queue: an identifier, average and maximum wait times kept as
 * strings, a queue sid and a raw participant list. equals compares all five fields, hashCode folds
 * them together, and toString prints them in declaration order.
 */
package app.inbox;

import java.util.ArrayList;

public final class CallerInQueueData {
  public final String jcNum;
  public final String avgWaitTime;
  public final String maxWaitTime;
  public final String queueSid;
  public final ArrayList participantList;



  public CallerInQueueData(
      String jcNum,
      String avgWaitTime,
      String maxWaitTime,
      String queueSid,
      ArrayList participantList) {
    this.jcNum = jcNum;
    this.avgWaitTime = avgWaitTime;
    this.maxWaitTime = maxWaitTime;
    this.queueSid = queueSid;
    this.participantList = participantList;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CallerInQueueData)) return false;
    CallerInQueueData other = (CallerInQueueData) o;
    // Each field is dereferenced on this instance with no null check, so a null field throws
    // NullPointerException instead of returning false.
    if (!this.jcNum.equals(other.jcNum)) return false;
    if (!this.avgWaitTime.equals(other.avgWaitTime)) return false;
    if (!this.maxWaitTime.equals(other.maxWaitTime)) return false;
    if (!this.queueSid.equals(other.queueSid)) return false;
    if (!this.participantList.equals(other.participantList)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The nested helper calls start from jcNum's hash times 31 and take avgWaitTime, maxWaitTime
    // and queueSid in that order, each paired with 31.
    int result = com.amplifyframework.storage.s3.transfer.worker.a_2.a(
        com.amplifyframework.storage.s3.transfer.worker.a_2.a(
            com.amplifyframework.storage.s3.transfer.worker.a_2.a(
                this.jcNum.hashCode() * 31, 31, this.avgWaitTime),
            31,
            this.maxWaitTime),
        31,
        this.queueSid);
    // The participant list's hash is added after all four string fields.
    return this.participantList.hashCode() + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CallerInQueueData(jcNum=");
    sb.append(this.jcNum);
    sb.append(", avgWaitTime=");
    sb.append(this.avgWaitTime);
    sb.append(", maxWaitTime=");
    sb.append(this.maxWaitTime);
    sb.append(", queueSid=");
    sb.append(this.queueSid);
    sb.append(", participantList=");
    sb.append(this.participantList);
    sb.append(")");
    return sb.toString();
  }
}
