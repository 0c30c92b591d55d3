/*
 * Progress value for paused playback, holding the position and total duration in milliseconds.
 * Both values go to the base and into this class's own fields, and those fields drive equals,
 * hashCode and toString.
 */
package app.player;

/**
 * A [PlaybackProgress] that represents the player being paused.
 *
 * @property mCurrentPositionMillis The current position in milliseconds.
 * @property mTotalDurationMillis The total duration of the media item in milliseconds.
 */
public final class PausedState extends PlaybackProgress {
    public final long positionMillis2;
    public final long durationMillis3;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedState)) {
            return false;
        }
        PausedState otherState = (PausedState) other;
        // Position and duration must both match. Because of the instanceof check, a PausedState
        // never equals a PlayingState with the same numbers.
        if (this.positionMillis2 != otherState.positionMillis2) {
            return false;
        }
        return this.durationMillis3 == otherState.durationMillis3;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.positionMillis2);
        // Uses the usual multiply-by-31 mix. Long.hashCode of a small non-negative long is the
        // value itself, so position 2 and duration 5 give 2*31 + 5 = 67.
        return (result * 31) + Long.hashCode(this.durationMillis3);
    }

    public String toString() {
        return new StringBuilder("Paused(mCurrentPositionMillis=").append(this.positionMillis2).append(", mTotalDurationMillis=").append(this.durationMillis3).append(")").toString();
    }

    public PausedState(long mCurrentPositionMillis, long mTotalDurationMillis) {
        super(Long.valueOf(mCurrentPositionMillis), Long.valueOf(mTotalDurationMillis));
        this.positionMillis2 = mCurrentPositionMillis;
        this.durationMillis3 = mTotalDurationMillis;
    }
}
