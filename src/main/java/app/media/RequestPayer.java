/*
 * Single REQUESTER constant whose toString gives the lowercase text "requester".
 */
package app.media;

public final class RequestPayer {
	public static final RequestPayer REQUESTER;

	public final String toString() {
		return "requester";
	}

	public RequestPayer() {
	}

	static {
		RequestPayer requester = new RequestPayer();
		REQUESTER = requester;
	}
}
