/*
 * Immutable row for a group conversation: id, name, author, raw participant list, last message and
 * unread flag. equals checks all six fields, and hashCode folds them in declaration order.
 * toString prints them under shorter labels, then passes the builder, the unread flag and the
 * closing parenthesis to ChatUtils.appendBoolAndString and returns that call's result.
 */
package app.inbox;

import app.calls2.ChatUtils;

import java.util.ArrayList;

public final class GroupConversationItem {
  public final String conversationId;
  public final String conversationName;
  public final String author;
  public final ArrayList participants;
  public final LastMessage lastMessage;
  public final boolean isConversationUnread;



  public GroupConversationItem(
      String conversationId,
      String conversationName,
      String author,
      ArrayList participants,
      LastMessage lastMessage,
      boolean isConversationUnread) {
    this.conversationId = conversationId;
    this.conversationName = conversationName;
    this.author = author;
    this.participants = participants;
    this.lastMessage = lastMessage;
    this.isConversationUnread = isConversationUnread;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GroupConversationItem)) return false;
    GroupConversationItem other = (GroupConversationItem) o;
    if (!this.conversationId.equals(other.conversationId)) return false;
    if (!this.conversationName.equals(other.conversationName)) return false;
    if (!this.author.equals(other.author)) return false;
    if (!this.participants.equals(other.participants)) return false;
    // lastMessage is dereferenced like the string fields, so a null last message on this instance
    // throws NullPointerException rather than comparing unequal.
    if (!this.lastMessage.equals(other.lastMessage)) return false;
    if (this.isConversationUnread != other.isConversationUnread) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = com.amplifyframework.storage.s3.transfer.worker.a_2.a(
        com.amplifyframework.storage.s3.transfer.worker.a_2.a(
            this.conversationId.hashCode() * 31, 31, this.conversationName),
        31,
        this.author);
    // After the three strings, the participants, lastMessage and the unread flag are each added in
    // turn, and every addition except the last is multiplied by 31.
    result = (this.participants.hashCode() + result) * 31;
    result = (this.lastMessage.hashCode() + result) * 31;
    return Boolean.hashCode(this.isConversationUnread) + result;
  }

  @Override
  public final String toString() {
    // The printed prefix and labels (GroupConversationListItem, id, name) differ from the class
    // and field names, so log searches must use the printed form.
    StringBuilder sb = new StringBuilder("GroupConversationListItem(id=");
    sb.append(this.conversationId);
    sb.append(", name=");
    sb.append(this.conversationName);
    sb.append(", author=");
    sb.append(this.author);
    sb.append(", participants=");
    sb.append(this.participants);
    sb.append(", lastMessage=");
    sb.append(this.lastMessage);
    sb.append(", isConversationUnread=");
    return ChatUtils.appendBoolAndString(sb, this.isConversationUnread, ")");
  }
}
