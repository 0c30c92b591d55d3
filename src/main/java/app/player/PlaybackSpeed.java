/*
 * A fixed set of playback rates from 1x to 2x, each holding its float multiplier and a display
 * label.
 */
package app.player;

import android.icu.text.DecimalFormat;

import app.calls2.ChatUtils;

import kotlin.enums.EnumEntries;

public enum PlaybackSpeed {
	SPEED_1X(1.0F),
	SPEED_1_25X(1.25F),
	SPEED_1_5X(1.5F),
	SPEED_1_75X(1.75F),
	SPEED_2X(2.0F);

	private final String label;
	private final float value;
	private static final EnumEntries entries = io.sentry.config.a_2.x(values());

	private PlaybackSpeed(float value) {
		this.value = value;
		// DecimalFormat #.## drops trailing zeros and keeps at most two decimals, so 1.0 formats
		// as 1 and 1.25 as 1.25. ChatUtils.concat then combines that text with x.
		String label = ChatUtils.concat(new DecimalFormat("#.##").format(Float.valueOf(value)), "x");
		this.label = label;
	}

	public static EnumEntries getEntries() {
		return PlaybackSpeed.entries;
	}

	public final String getLabel() {
		return this.label;
	}

	public final float getValue() {
		return this.value;
	}
}
