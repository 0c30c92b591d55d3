/*
 * Playing state that holds a position and a total duration and hands both to the base to work out
 * progress and remaining time. Two playing states are equal only when both values match. For
 * example, 45000 of 180000 ms gives progress 0.25 and 135 seconds remaining.
 */
package app.player2;

/**
 * Playing playback state.
 */
public final class PlaybackPlaying extends PlaybackState {
    public final long currentPositionMillis;
    public final long totalDurationMillis;

    public PlaybackPlaying(long j, long j2) {
        super(Long.valueOf(j), Long.valueOf(j2));
        this.currentPositionMillis = j;
        this.totalDurationMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackPlaying)) {
            return false;
        }
        PlaybackPlaying playbackPlaying = (PlaybackPlaying) obj;
        return this.currentPositionMillis == playbackPlaying.currentPositionMillis &&
                this.totalDurationMillis == playbackPlaying.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * hash(position) + hash(total), which stays consistent with
        // equals because equals compares both fields.
        return Long.hashCode(this.totalDurationMillis) +
                 (Long.hashCode(this.currentPositionMillis) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Playing(mCurrentPositionMillis=");
        sb.append(this.currentPositionMillis);
        sb.append(", mTotalDurationMillis=");
        return text.ComposeRuntimeError.appendAndBuild(this.totalDurationMillis, ")", sb);
    }
}
