/*
 * Single REQUESTER constant whose display name and toString both return "requester", so callers
 * get the same text from either method.
 */
package app.media;

public final class RequestPayerEnum {
	public static final RequestPayerEnum REQUESTER;

	public final String getDisplayName() {
		return "requester";
	}

	public final String toString() {
		return "requester";
	}

	public RequestPayerEnum() {
	}

	static {
		RequestPayerEnum requester = new RequestPayerEnum();
		REQUESTER = requester;
	}
}
