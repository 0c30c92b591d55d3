/*
 * Shared instance with flag value 6 and kind 0. Equality depends only on the class, not on the
 * flags, and the hash is a fixed constant, so equal objects always hash alike.
 */
package network.dto;

public final class TeamMembers extends AccessFlags {

    public static final TeamMembers INSTANCE = new TeamMembers(6, 0);

    public TeamMembers(int flags, int kind) {
        super(flags, kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamMembers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -116641212;
    }

    @Override
    public final String toString() {
        return "TeamMembers";
    }

}
