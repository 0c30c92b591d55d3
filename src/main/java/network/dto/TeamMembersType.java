/*
 * A singleton label type whose instances all compare equal and print as TeamMembers.
 */
package network.dto;

public final class TeamMembersType extends NavItemLabelLambda {
    /**
     * Built with the arguments 6 and 1, which go to the NavItemLabelLambda constructor.
     */
    public static final TeamMembersType INSTANCE = new TeamMembersType(6, 1);

    public TeamMembersType(int id, int kind) {
        super(id, kind);
    }

    /**
     * Every TeamMembersType equals every other, so an instance made through the public constructor
     * still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamMembersType)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
    @Override
    public final int hashCode() {
        return -305329141;
    }

    @Override
    public final String toString() {
        return "TeamMembers";
    }
}
