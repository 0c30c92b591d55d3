/*
 * A single shared Loading state built with a null position and duration, so the base leaves
 * durationMillis and remainingTime null and progress at 0. equals ignores the constructor values,
 * so any PlaybackLoading matches loading.
 */
package app.player2;

/**
 * Loading playback state.
 */
public final class PlaybackLoading extends PlaybackState {
    public static final PlaybackLoading loading = new PlaybackLoading(null, null);

    public PlaybackLoading(Long l, Long l2) {
        super(l, l2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 271840108;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
