/*
 * A singleton label type whose instances all compare equal and print as AllUsers.
 */
package network.dto;

public final class AllUsersType extends NavItemLabelLambda {
    /**
     * Built with the arguments 1 and 1, which go to the NavItemLabelLambda constructor.
     */
    public static final AllUsersType INSTANCE = new AllUsersType(1, 1);

    public AllUsersType(int id, int kind) {
        super(id, kind);
    }

    /**
     * Every AllUsersType equals every other, so an instance made through the public constructor
     * still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllUsersType)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
    @Override
    public final int hashCode() {
        return -2049658056;
    }

    @Override
    public final String toString() {
        return "AllUsers";
    }
}
