/*
 * Empty abstract base type that declares no members of its own.
 */
package app.messages;

public abstract class ConversationAction {
}
