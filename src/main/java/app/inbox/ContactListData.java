/*
 * Immutable value holding a success flag, a message string and a list. All three fields are
 * compared, hashed and printed.
 */
package app.inbox;

import java.util.List;

public final class ContactListData {
  public final boolean isFetchSuccessful;
  public final String message;
  /**
   * This field is declared as Object even though the constructor accepts only a List, so readers
   * must cast it to use it as a list.
   */
  public final Object data;



  public ContactListData(boolean isFetchSuccessful, String message, List data) {
    this.isFetchSuccessful = isFetchSuccessful;
    this.message = message;
    this.data = data;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContactListData)) return false;
    ContactListData other = (ContactListData) o;
    if (this.isFetchSuccessful != other.isFetchSuccessful) return false;
    // The message and the data are dereferenced with no null check, so a null in either on this
    // instance throws NullPointerException.
    if (!this.message.equals(other.message)) return false;
    if (!this.data.equals(other.data)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = com.amplifyframework.storage.s3.transfer.worker.a_2.a(
        Boolean.hashCode(this.isFetchSuccessful) * 31, 31, this.message);
    return this.data.hashCode() + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ContactListData(isFetchSuccessful=");
    sb.append(this.isFetchSuccessful);
    sb.append(", message=");
    sb.append(this.message);
    sb.append(", data=");
    sb.append(this.data);
    sb.append(")");
    return sb.toString();
  }
}
