/*
 * Ready-to-play state with the position fixed at 0, so the base's zero guard gives progress 0 and
 * the remaining time equals the whole length. A 60000 ms total gives 60 seconds remaining. equals
 * and hashCode use only the total.
 */
package app.player2;

/**
 * Ready playback state.
 */
public final class PlaybackReady extends PlaybackState {

    public final long totalDurationMillis;

    public PlaybackReady(long j) {
        super(Long.valueOf(0L), Long.valueOf(j));
        this.totalDurationMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackReady)) {
            return false;
        }
        PlaybackReady playbackReady = (PlaybackReady) obj;
        return this.totalDurationMillis == playbackReady.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalDurationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(mTotalDurationMillis=");
        return text.ComposeRuntimeError.appendAndBuild(this.totalDurationMillis, ")", sb);
    }
}
