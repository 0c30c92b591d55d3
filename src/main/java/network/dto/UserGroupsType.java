/*
 * A singleton label type whose instances all compare equal and print as UserGroups.
 */
package network.dto;

public final class UserGroupsType extends NavItemLabelLambda {
    /**
     * Built with the arguments 5 and 1, which go to the NavItemLabelLambda constructor.
     */
    public static final UserGroupsType INSTANCE = new UserGroupsType(5, 1);

    public UserGroupsType(int id, int kind) {
        super(id, kind);
    }

    /**
     * Every UserGroupsType equals every other, so an instance made through the public constructor
     * still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserGroupsType)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
    @Override
    public final int hashCode() {
        return 1671286672;
    }

    @Override
    public final String toString() {
        return "UserGroups";
    }
}
