/*
 * Five fixed playback rates. Each label is formatted once at construction with DecimalFormat
 * "#.##" followed by x: 1.0 gives 1x, 1.25 gives 1.25x and 2.0 gives 2x.
 */
package app.player2;

import android.icu.text.DecimalFormat;

import kotlin.enums.EnumEntries;

/**
 * Playback speed options.
 */
public enum PlaybackSpeed {
    SPEED_1X(1.0f),
    SPEED_1_25X(1.25f),
    SPEED_1_5X(1.5f),
    SPEED_1_75X(1.75f),
    SPEED_2X(2.0f);
    private final float value;
    private final String label;

    public final float getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Built once from values(); getEntries always returns this same list.
     */
    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.x(values());

    PlaybackSpeed(float f) {
        this.value = f;
        this.label = new DecimalFormat("#.##").format(Float.valueOf(f)) + "x";
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
