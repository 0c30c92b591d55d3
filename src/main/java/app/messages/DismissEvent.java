/*
 * Payload-free UI event in one shared instance; ResetAndDispatch kind 1 sends it.
 */
package app.messages;

import events.UiEvent;

public final class DismissEvent extends UiEvent {
	public static final DismissEvent instance = new DismissEvent();

}
