/*
 * Empty marker interface that adds no members to the types that implement it.
 */
package app.inbox;

public interface ConversationMarker {}
