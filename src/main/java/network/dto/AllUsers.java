/*
 * Shared instance with flag value 1 and kind 0. Any two AllUsers objects are equal whatever their
 * flags, and the fixed hash keeps hashCode consistent with that equality.
 */
package network.dto;

public final class AllUsers extends AccessFlags {

    public static final AllUsers INSTANCE = new AllUsers(1, 0);

    public AllUsers(int flags, int kind) {
        super(flags, kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllUsers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1757732767;
    }

    @Override
    public final String toString() {
        return "AllUsers";
    }

}
