/*
 * Common supertype for the actions that the saved-reply view model handles.
 */
package app.reply.send;

public abstract class SavedReplyAction {
}
