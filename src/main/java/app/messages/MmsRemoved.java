/*
 * UI event carrying an index. Two events are equal exactly when their indexes match, and the hash
 * code is the index's own hash.
 */
package app.messages;

import events.UiEvent;
import app.calls2.ChatUtils;

public final class MmsRemoved extends UiEvent {
	public final int index;

	public MmsRemoved(int index) {
		this.index = index;
	}


	@Override
	public final boolean equals(Object other) {
		// The same reference skips the type check and returns true.
		if (this != other) {
			if (!(other instanceof MmsRemoved)) {
				return false;
			}

			MmsRemoved that = (MmsRemoved)other;
			if (this.index != that.index) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.index);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("MmsRemoved(index=");
		// The text is built by ChatUtils.appendIntAndString from a builder that already holds the
		// class prefix.
		return ChatUtils.appendIntAndString(this.index, ")", builder);
	}
}
