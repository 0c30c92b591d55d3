package app.player;

/**
 * A [PlaybackProgress] that represents the player being ready to play.
 *
 * @property mTotalDurationMillis The total duration of the media item in milliseconds.
 */
public final class ReadyState extends PlaybackProgress {
    /**
     * Total duration in milliseconds; the position passed to the parent is always 0 because
     * nothing has played yet.
     */
    public final long durationMillis5;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState otherState = (ReadyState) other;
        if (this.durationMillis5 != otherState.durationMillis5) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.durationMillis5);
    }

    public String toString() {
        return new StringBuilder("Ready(mTotalDurationMillis=").append(this.durationMillis5).append(")").toString();
    }

    public ReadyState(long mTotalDurationMillis) {
        // For example, ReadyState(60000) reports position 0 of 60000.
        super(Long.valueOf(0L), Long.valueOf(mTotalDurationMillis));
        this.durationMillis5 = mTotalDurationMillis;
    }
}
