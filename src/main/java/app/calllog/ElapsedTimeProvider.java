/*
 * Formats endMillis minus startMillis as an elapsed-time string through
 * DateUtils.formatElapsedTime. The milliseconds are floored to whole seconds, so a span of 125999
 * ms yields 125 s, shown as "02:05".
 */
package app.calllog;

import android.text.format.DateUtils;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

public final class ElapsedTimeProvider implements Function0 {

	public final long startMillis;
	public final long endMillis;

	public ElapsedTimeProvider(long startMillis, long endMillis) {
		this.startMillis = startMillis;
		this.endMillis = endMillis;
	}

	@Override
	public final Object invoke() {
		// Convert duration to seconds and format as elapsed time string
		return DateUtils.formatElapsedTime(Instant.ofEpochMilli(endMillis - startMillis).getEpochSecond());
	}
}
