/*
 * Two shared primitive kind instances, for byte and char, both passing 8 to the base constructor.
 */
package app.serial.descriptor;

public final class ByteKind extends PrimitiveKindBase {
    public static final ByteKind byteInstance = new ByteKind(8);
    public static final ByteKind charInstance = new ByteKind(8);

    public ByteKind(int size) {
        super(size);
    }
}
