package app.serial.descriptor;

import app.media.RouteBuilder;

/**
 * A single shared kind instance for null, built directly on RouteBuilder.
 */
public final class NullKind extends RouteBuilder {
    public static final NullKind nullInstance = new NullKind(8);

    public NullKind(int size) {
        super(size);
    }
}
