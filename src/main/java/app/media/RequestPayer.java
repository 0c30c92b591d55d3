package app.media;

import app.ui.compose3.AndroidUtils;

public final class RequestPayer extends AndroidUtils {
	public static final RequestPayer REQUESTER;

	/**
	 * There is no value field, so every instance prints the same string.
	 */
	public final String toString() {
		return "requester";
	}

	public RequestPayer() {
		super();
	}

	static {
		RequestPayer requester = new RequestPayer();
		REQUESTER = requester;
	}
}
