/*
 * A playback state with no position or duration: the shared INSTANCE passes null for both to
 * PlaybackProgress.
 */
package app.calls2;

public final class Disabled extends PlaybackProgress {
    public static final Disabled INSTANCE = new Disabled(null, null);

    public Disabled(Long currentPositionMillis, Long totalDurationMillis) {
        super(currentPositionMillis, totalDurationMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two Disabled objects are equal whatever values the constructor received, which
        // matches the constant hash code.
        if (!(o instanceof Disabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -493344122;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
