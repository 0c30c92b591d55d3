/*
 * Base of every playback state. The constructor takes the position first and the duration second,
 * and works out durationMillis, progress and remainingTime once; all three are final afterwards.
 */
package app.player2;

import android.text.format.DateUtils;

import java.time.Duration;

/**
 * Playback state model.
 */
public abstract class PlaybackState implements PlaybackStates {
    public final Long durationMillis;
    public final float progress;
    public final String remainingTime;

    /** The length of the media, null until the player knows it. */
    @Override
    public final Long getDurationMillis() {
        return durationMillis;
    }

    public PlaybackState(Long l, Long l2) {
        this.durationMillis = l2;
        String str = null;
        float fFloatValue;
        if (l2 != null) {
            long jLongValue = l2.longValue();
            Float fValueOf = null;
            if (l != null) {
                long jLongValue2 = l.longValue();
                // A zero duration or zero position gives 0 instead of dividing. Otherwise progress
                // is position / duration with no clamping, so a position past the duration gives a
                // value above 1.
                fValueOf = (jLongValue == 0 || jLongValue2 == 0) ? 0.0f : (float) jLongValue2 / jLongValue;
            }
            fFloatValue = fValueOf != null ? fValueOf.floatValue() : 0.0f;
        } else {
            fFloatValue = 0.0f;
        }
        this.progress = fFloatValue;
        if (l2 != null) {
            long jLongValue3 = l2.longValue();
            if (l != null) {
                // Remaining time needs both values. getSeconds drops any leftover milliseconds, so
                // 61999 ms left shows as 61 seconds.
                str = DateUtils.formatElapsedTime(Duration.ofMillis(jLongValue3 - l.longValue()).getSeconds());
            }
        }
        this.remainingTime = str;
    }
}
