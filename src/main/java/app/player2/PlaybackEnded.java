/*
 * End-of-playback state that passes the total as both the position and the duration, so the base
 * reports full progress and no time left. For 90000 ms, progress is 90000 / 90000 = 1.0 and 0
 * seconds remain. A total of 0 gives progress 0 through the base's zero guard.
 */
package app.player2;

import text.ComposeRuntimeError;

public final class PlaybackEnded extends PlaybackState {

    public final long totalDurationMillis;

    public PlaybackEnded(long j) {
        super(Long.valueOf(j), Long.valueOf(j));
        this.totalDurationMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackEnded)) {
            return false;
        }
        PlaybackEnded playbackEnded = (PlaybackEnded) obj;
        return this.totalDurationMillis == playbackEnded.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalDurationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ended(mTotalDurationMillis=");
        return ComposeRuntimeError.appendAndBuild(this.totalDurationMillis, ")", sb);
    }
}
