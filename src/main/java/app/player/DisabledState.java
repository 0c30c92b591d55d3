/*
 * Progress value for disabled playback, shared as INSTANCE with null position and duration in the
 * base. Every DisabledState equals every other, so hashCode is a fixed constant and toString is
 * just the state name.
 */
package app.player;

/**
 * A [PlaybackProgress] that represents playback being disabled.
 */
public final class DisabledState extends PlaybackProgress {
    public static final DisabledState INSTANCE = new DisabledState(null, null);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1873541686;
    }

    public String toString() {
        return "Disabled";
    }

    public DisabledState(Long currentPositionMillis, Long totalDurationMillis) {
        super(currentPositionMillis, totalDurationMillis);
    }
}
