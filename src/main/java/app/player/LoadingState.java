/*
 * Progress value for a loading player, shared as INSTANCE with null position and duration in the
 * base. Every LoadingState equals every other, so hashCode returns a constant and toString returns
 * just the state name.
 */
package app.player;

/**
 * A [PlaybackProgress] that represents the player being loading.
 */
public final class LoadingState extends PlaybackProgress {
    public static final LoadingState INSTANCE = new LoadingState(null, null);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -581483966;
    }

    public String toString() {
        return "Loading";
    }

    public LoadingState(Long currentPositionMillis, Long totalDurationMillis) {
        super(currentPositionMillis, totalDurationMillis);
    }
}
