/*
 * Shared instance with flag value 5 and kind 0. Equality compares only the class and ignores
 * flags, and the constant hash keeps hashCode consistent with that.
 */
package network.dto;

public final class UserGroups extends AccessFlags {

    public static final UserGroups INSTANCE = new UserGroups(5, 0);

    public UserGroups(int flags, int kind) {
        super(flags, kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1261731383;
    }

    @Override
    public final String toString() {
        return "UserGroups";
    }

}
