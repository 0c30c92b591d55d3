/*
 * A singleton label type whose instances all compare equal and print as TeamMembersAndUserGroups.
 */
package network.dto;

public final class TeamMembersAndUserGroupsType extends NavItemLabelLambda {
    /**
     * Built with the arguments 7 and 1, which go to the NavItemLabelLambda constructor.
     */
    public static final TeamMembersAndUserGroupsType INSTANCE = new TeamMembersAndUserGroupsType(7, 1);

    public TeamMembersAndUserGroupsType(int id, int kind) {
        super(id, kind);
    }

    /**
     * Every instance of this class equals every other, so an instance made through the public
     * constructor still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamMembersAndUserGroupsType)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
    @Override
    public final int hashCode() {
        return -1990332309;
    }

    @Override
    public final String toString() {
        return "TeamMembersAndUserGroups";
    }
}
