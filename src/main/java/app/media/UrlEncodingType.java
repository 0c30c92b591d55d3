/*
 * Single URL constant whose toString gives the lowercase text "url".
 */
package app.media;

public final class UrlEncodingType {
	public static final UrlEncodingType URL;

	public final String toString() {
		return "url";
	}

	public UrlEncodingType() {
	}

	static {
		UrlEncodingType url = new UrlEncodingType();
		URL = url;
	}
}
