/*
 * Payload-free UI event, held in one shared static instance.
 */
package app.messages;

import events.UiEvent;

public final class BackEvent extends UiEvent {
	public static final BackEvent instance = new BackEvent();

}
