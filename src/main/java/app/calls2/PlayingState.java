/*
 * Playback progress at a known position and duration, with equality and hashing over those two
 * longs.
 */
package app.calls2;

import S3.u_2;

public final class PlayingState extends PlaybackProgress {
    public final long positionMillis;
    public final long durationMillis;

    public PlayingState(long currentPositionMillis, long totalDurationMillis) {
        // Both values arrive boxed and non-null, so the superclass skips its null branches and
        // always computes fraction and elapsedText.
        super(currentPositionMillis, totalDurationMillis);
        positionMillis = currentPositionMillis;
        durationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingState)) {
            return false;
        }
        PlayingState playing = (PlayingState) other;
        return positionMillis == playing.positionMillis && durationMillis == playing.durationMillis;
    }

    @Override
    public final int hashCode() {
        // For small values, Long.hashCode equals the value: position 1000 and duration 5000 give
        // 1000*31+5000 = 36000.
        return Long.hashCode(durationMillis) + Long.hashCode(positionMillis) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Playing(currentPositionMillis=")
                .append(positionMillis)
                .append(", totalDurationMillis=");
        return u_2.h(durationMillis, ")", sb);
    }
}
