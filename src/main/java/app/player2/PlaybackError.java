/*
 * A single shared Error state built with a null position and duration, so the base leaves
 * durationMillis and remainingTime null and progress at 0. equals ignores the constructor values,
 * so any PlaybackError matches error.
 */
package app.player2;

/**
 * Error playback state.
 */
public final class PlaybackError extends PlaybackState {
    public static final PlaybackError error = new PlaybackError(null, null);

    public PlaybackError(Long l, Long l2) {
        super(l, l2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1025069000;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
