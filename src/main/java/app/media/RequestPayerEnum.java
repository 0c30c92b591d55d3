package app.media;

import app.ui.compose3.ComposeSections;

public final class RequestPayerEnum extends ComposeSections {
	public static final RequestPayerEnum REQUESTER;

	/**
	 * The display name and toString return the same text, so change both together.
	 */
	@Override
	public final String getDisplayName() {
		return "requester";
	}

	public final String toString() {
		return "requester";
	}

	public RequestPayerEnum() {
		super();
	}

	static {
		RequestPayerEnum requester = new RequestPayerEnum();
		REQUESTER = requester;
	}
}
