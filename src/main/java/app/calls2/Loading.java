/*
 * A playback state with no position or duration; the shared INSTANCE passes null for both to
 * PlaybackProgress.
 */
package app.calls2;

public final class Loading extends PlaybackProgress {
    public static final Loading INSTANCE = new Loading(null, null);

    public Loading(Long currentPositionMillis, Long totalDurationMillis) {
        super(currentPositionMillis, totalDurationMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks only the type, so a Loading built with non-null values still equals
        // INSTANCE.
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1627666446;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
