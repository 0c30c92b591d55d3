package app.serial.descriptor;

import app.media.RouteBuilder;

/**
 * Abstract base for primitive kinds such as ByteKind, forwarding size to RouteBuilder.
 */
public abstract class PrimitiveKindBase extends RouteBuilder {
    public PrimitiveKindBase(int size) {
        super(size);
    }
}
