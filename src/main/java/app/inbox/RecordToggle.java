/*
 * Immutable pair of flags, a success flag and a recording flag. Both are compared, hashed and
 * printed.
 */
package app.inbox;

public final class RecordToggle {
  public final boolean isSuccessful;
  public final boolean isRecordingEnabled;



  public RecordToggle(boolean isSuccessful, boolean isRecordingEnabled) {
    this.isSuccessful = isSuccessful;
    this.isRecordingEnabled = isRecordingEnabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecordToggle)) return false;
    RecordToggle other = (RecordToggle) o;
    if (this.isSuccessful != other.isSuccessful) return false;
    if (this.isRecordingEnabled != other.isRecordingEnabled) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Boolean.hashCode(this.isSuccessful);
    // Example: both flags true give 31*1231+1231 = 39392. With success false and recording true
    // the result is 31*1237+1231 = 39578, so field order changes the hash.
    result = 31 * result + (Boolean.hashCode(this.isRecordingEnabled));
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RecordToggle(isSuccessful=");
    sb.append(this.isSuccessful);
    sb.append(", isRecordingEnabled=");
    sb.append(this.isRecordingEnabled);
    sb.append(")");
    return sb.toString();
  }
}
