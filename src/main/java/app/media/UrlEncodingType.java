package app.media;

public final class UrlEncodingType extends MediaHelpers {
	public static final UrlEncodingType URL;

	/**
	 * A single shared instance. It prints lowercase url, unlike its constant name.
	 */
	public final String toString() {
		return "url";
	}

	public UrlEncodingType() {
		super();
	}

	static {
		UrlEncodingType url = new UrlEncodingType();
		URL = url;
	}
}
