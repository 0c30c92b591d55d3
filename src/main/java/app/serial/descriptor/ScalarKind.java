package app.serial.descriptor;

/**
 * Shared scalar kind instances for boolean, char, short, int, long, float, double, string and
 * unit, each constructed with 8. ByteKind also defines a char instance, so a char kind exists
 * under both classes as two separate objects.
 */
public final class ScalarKind extends ScalarKindBase {
    public static final ScalarKind booleanInstance = new ScalarKind(8);
    public static final ScalarKind charInstance = new ScalarKind(8);
    public static final ScalarKind shortInstance = new ScalarKind(8);
    public static final ScalarKind intInstance = new ScalarKind(8);
    public static final ScalarKind longInstance = new ScalarKind(8);
    public static final ScalarKind floatInstance = new ScalarKind(8);
    public static final ScalarKind doubleInstance = new ScalarKind(8);
    public static final ScalarKind stringInstance = new ScalarKind(8);
    public static final ScalarKind unitInstance = new ScalarKind(8);

    public ScalarKind(int size) {
        super(size);
    }
}
