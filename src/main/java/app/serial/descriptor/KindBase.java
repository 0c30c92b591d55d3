package app.serial.descriptor;

import app.media.RouteBuilder;

/**
 * Abstract base for collection kinds, passing the size argument to RouteBuilder.
 */
public abstract class KindBase extends RouteBuilder {
    public KindBase(int size) {
        super(size);
    }
}
