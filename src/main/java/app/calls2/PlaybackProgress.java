/*
 * Derives a progress fraction and a remaining-time label from a nullable position and duration in
 * milliseconds, once, in the constructor; PlayingState and ReadyState supply the values.
 */
package app.calls2;

import android.text.format.DateUtils;

import java.time.Duration;

public abstract class PlaybackProgress implements PlaybackState {
    public final float fraction;
    public final String elapsedText;

    public PlaybackProgress(Long positionMillis, Long durationMillis) {
        float fraction = 0.0F;

        String elapsedText = null;

        // [Fraction: Calculated independently using original nullable values]
        if (durationMillis != null) {
            long duration = durationMillis;

            Float initialFraction = null;
            if (positionMillis != null) {
                long pos = positionMillis;
                // A zero duration or zero position gives 0 instead of dividing. For example, 30000
                // of 120000 gives 0.25. The result is not clamped, so a position past the duration
                // gives more than 1.
                initialFraction = (duration == 0L || pos == 0L) ? 0f : (float) pos / duration;
            }

            if (initialFraction != null) {
                fraction = initialFraction;
            }
        }
        this.fraction = fraction;

        // [ElapsedText: Calculated independently]
        // Note: The time remaining is (Duration - Current Position)
        if (durationMillis != null) {
            long duration = durationMillis;
            long current;

            if (positionMillis != null) {
                current = positionMillis;
                Duration time = Duration.ofMillis(duration - current);
                // getSeconds drops leftover milliseconds: 120000 minus 30000 is 90000 ms, which is
                // 90 seconds, formatted as 01:30.
                elapsedText = DateUtils.formatElapsedTime(time.getSeconds());
            } else {
                elapsedText = null;
            }
        } else {
            elapsedText = null;
        }
        this.elapsedText = elapsedText;
    }
}
