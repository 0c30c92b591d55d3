/*
 * Playback state for a finished recording that holds only its total length and gives that length
 * to PlaybackProgress as both the current position and the duration.
 */
package app.calls2;

import util.ComposeRuntimeError;

public final class Ended extends PlaybackProgress  {
    public final long totalDurationMillis;

    /** The recording's whole length, as the details view model reads it. */
    public final long getDurationMillis() {
        return totalDurationMillis;
    }

    public Ended(long totalDurationMillis) {
        // PlaybackProgress gets a position equal to the duration, e.g. 90000 and 90000 for a 90000
        // ms clip.
        super(Long.valueOf(totalDurationMillis), Long.valueOf(totalDurationMillis));
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ended)) {
            return false;
        }
        Ended other = (Ended) o;
        // Equality depends on totalDurationMillis alone, consistent with hashCode.
        return totalDurationMillis == other.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(totalDurationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ended(totalDurationMillis=");
        return ComposeRuntimeError.appendTail(totalDurationMillis, ")", builder);
    }

}
