/*
 * Event that carries a ClickDispatchAction callback. Equality, hash code and text form all come
 * from that one field, so two events holding equal callbacks compare equal and hash alike.
 */
package app.messages;

import app.events.AddContactEvent;

public final class CloseConversation extends AddContactEvent {
	public final ClickDispatchAction onSuccess;

	/**
	 * onSuccess must be non-null, because equals and hashCode call methods on it directly and
	 * would throw NullPointerException.
	 */
	public CloseConversation(ClickDispatchAction onSuccess) {
		this.onSuccess = onSuccess;
	}


	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CloseConversation)) {
			return false;
		} else {
			CloseConversation that = (CloseConversation) other;
			if (!this.onSuccess.equals(that.onSuccess)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return this.onSuccess.hashCode();
	}

	@Override
	public final String toString() {
		return "CloseConversation(onSuccess=" + this.onSuccess + ")";
	}
}
