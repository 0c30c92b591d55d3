package app.serial.descriptor;

/**
 * Four shared kind instances, for list, map, set and entry. All are of one class and are built
 * with the same argument 8.
 */
public final class CollectionKind extends KindBase {
    public static final CollectionKind listInstance = new CollectionKind(8);
    public static final CollectionKind mapInstance = new CollectionKind(8);
    public static final CollectionKind setInstance = new CollectionKind(8);
    public static final CollectionKind entryInstance = new CollectionKind(8);

    public CollectionKind(int size) {
        super(size);
    }
}
