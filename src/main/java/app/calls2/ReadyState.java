/*
 * Progress at position zero with a known total duration; equality and hashing use the duration
 * alone.
 */
package app.calls2;

import S3.u_2;

public final class ReadyState extends PlaybackProgress {
    public final long durationMillis;

    public ReadyState(long totalDurationMillis) {
        // A position of 0 makes the superclass fraction 0 and elapsedText the whole duration; for
        // example, 65000 ms shows as 01:05.
        super(0L, totalDurationMillis);
        durationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        return durationMillis == ((ReadyState) other).durationMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(durationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(totalDurationMillis=");
        return u_2.h(durationMillis, ")", sb);
    }
}
