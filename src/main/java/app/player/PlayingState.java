/*
 * Progress value for a playing player, holding the current position and total duration in
 * milliseconds. Both values are handed to the base and kept in this class's own fields, which
 * alone decide equals, hashCode and toString.
 */
package app.player;

/**
 * A [PlaybackProgress] that represents the player playing.
 *
 * @property mCurrentPositionMillis The current position in milliseconds.
 * @property mTotalDurationMillis The total duration of the media item in milliseconds.
 */
public final class PlayingState extends PlaybackProgress {
    public final long positionMillis3;
    public final long durationMillis4;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingState)) {
            return false;
        }
        PlayingState otherState = (PlayingState) other;
        // Equality needs both numbers to match and the other object to be a PlayingState, so a
        // PausedState with the same numbers is not equal.
        if (this.positionMillis3 != otherState.positionMillis3) {
            return false;
        }
        return this.durationMillis4 == otherState.durationMillis4;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.positionMillis3);
        // Position 1000 and duration 60000 hash to 1000*31 + 60000 = 91000, because Long.hashCode
        // leaves small non-negative values unchanged.
        return (result * 31) + Long.hashCode(this.durationMillis4);
    }

    public String toString() {
        return new StringBuilder("Playing(mCurrentPositionMillis=").append(this.positionMillis3).append(", mTotalDurationMillis=").append(this.durationMillis4).append(")").toString();
    }

    public PlayingState(long mCurrentPositionMillis, long mTotalDurationMillis) {
        super(Long.valueOf(mCurrentPositionMillis), Long.valueOf(mTotalDurationMillis));
        this.positionMillis3 = mCurrentPositionMillis;
        this.durationMillis4 = mTotalDurationMillis;
    }
}
