/*
 * Playback state for a paused recording that keeps both the current position and the total length
 * and hands both to PlaybackProgress.
 */
package app.calls2;

import util.ComposeRuntimeError;

public final class Paused extends PlaybackProgress{
    public final long currentPositionMillis;
    public final long totalDurationMillis;

    /** The recording's whole length, as the details view model reads it. */
    public final long getDurationMillis() {
        return totalDurationMillis;
    }

    public Paused(long currentPositionMillis, long totalDurationMillis) {
        super(Long.valueOf(currentPositionMillis), Long.valueOf(totalDurationMillis));
        this.currentPositionMillis = currentPositionMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Paused)) {
            return false;
        }
        Paused other = (Paused) o;
        // Both fields must match for equality, which keeps equals consistent with hashCode.
        if (currentPositionMillis != other.currentPositionMillis) {
            return false;
        }
        return totalDurationMillis == other.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        // Worked example: position 1000 and total 5000 give 1000 * 31 + 5000 = 36000, since
        // Long.hashCode of a small non-negative value is the value itself.
        int result = Long.hashCode(currentPositionMillis) * 31;
        return Long.hashCode(totalDurationMillis) + result;
    }

    @Override
    public final String toString() {
        // The builder holds a prefix such as Paused(currentPositionMillis=1000,
        // totalDurationMillis= and hands the duration and closing text to
        // ComposeRuntimeError.appendTail.
        StringBuilder builder = new StringBuilder("Paused(currentPositionMillis=").append(currentPositionMillis)
                .append(", totalDurationMillis=");
        return ComposeRuntimeError.appendTail(totalDurationMillis, ")", builder);
    }


}
