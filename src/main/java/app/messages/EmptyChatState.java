/*
 * Single shared AddContactEvent subclass, exposed through INSTANCE, with no state of its own.
 */
package app.messages;

import app.events.AddContactEvent;

public final class EmptyChatState extends AddContactEvent {

    public static final EmptyChatState INSTANCE = new EmptyChatState();
}
