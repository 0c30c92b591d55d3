package app.serial.descriptor;

import app.media.RouteBuilder;

/**
 * A single shared kind instance for objects, built directly on RouteBuilder.
 */
public final class ObjectKind extends RouteBuilder {
    public static final ObjectKind objectInstance = new ObjectKind(8);

    public ObjectKind(int size) {
        super(size);
    }
}
