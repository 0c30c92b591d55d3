package app.serial.descriptor;

import app.media.RouteBuilder;

/**
 * Abstract base for ScalarKind, forwarding the size argument to RouteBuilder.
 */
public abstract class ScalarKindBase extends RouteBuilder {
    public ScalarKindBase(int size) {
        super(size);
    }
}
