/*
 * Progress value for ended playback, holding one duration in milliseconds. That duration alone
 * drives equals, hashCode and toString.
 */
package app.player;

/**
 * A [PlaybackProgress] that represents the player being ended.
 *
 * @property mTotalDurationMillis The total duration of the media item in milliseconds.
 */
public final class EndedState extends PlaybackProgress {
    public final long durationMillis2;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedState)) {
            return false;
        }
        EndedState otherState = (EndedState) other;
        if (this.durationMillis2 != otherState.durationMillis2) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.durationMillis2);
    }

    public String toString() {
        return new StringBuilder("Ended(mTotalDurationMillis=").append(this.durationMillis2).append(")").toString();
    }

    public EndedState(long mTotalDurationMillis) {
        // The duration is passed to the base as the position too, which places the ended state at
        // the end of the media: 90000 ms yields position 90000 of 90000.
        super(Long.valueOf(mTotalDurationMillis), Long.valueOf(mTotalDurationMillis));
        this.durationMillis2 = mTotalDurationMillis;
    }
}
