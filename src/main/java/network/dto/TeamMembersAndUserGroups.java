/*
 * Shared instance with flag value 7, which contains every bit of 5 and of 6, so hasFlags(5) and
 * hasFlags(6) are both true on it. Equality ignores flags and the hash is constant.
 */
package network.dto;

public final class TeamMembersAndUserGroups extends AccessFlags {

    public static final TeamMembersAndUserGroups INSTANCE = new TeamMembersAndUserGroups(7, 0);

    public TeamMembersAndUserGroups(int flags, int kind) {
        super(flags, kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamMembersAndUserGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 852389586;
    }

    @Override
    public final String toString() {
        return "TeamMembersAndUserGroups";
    }

}
