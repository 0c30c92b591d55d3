/*
 * Holds the arguments for MediaHelpers.TranscriptLayout: a speaker, a transcript result, a
 * playback position, a segment list, a matched range and an action callback. It forwards them with
 * the Composer each time invoke runs.
 */
package app.player;

import androidx.compose.runtime.Composer;

import app.media.MediaHelpers;
import app.transcript.Speaker;
import app.transcript.TranscriptResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSectionContent implements Function2 {
	public final Speaker state;
	public final TranscriptResult transcriptResult;
	public final long playbackPosition;
	public final List segments;
	public final kotlin.ranges.IntRange match;
	public final Function1 onAction;
	public final int changed;

	public PlayerSectionContent(Speaker state, TranscriptResult transcriptResult, long playbackPosition, List segments, kotlin.ranges.IntRange match, Function1 onAction, int changed) {
		this.state = state;
		this.transcriptResult = transcriptResult;
		this.playbackPosition = playbackPosition;
		this.segments = segments;
		this.match = match;
		this.onAction = onAction;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer p3 = (Composer) p1;
		((Number) p2).intValue();
		// The int given to invoke does not reach the layout. Instead, the stored changed value
		// with bit 0 set (6 becomes 7) goes through h0.d_2.d0.
		int integer = h0.d_2.d0(this.changed | 1);
		MediaHelpers.TranscriptLayout(this.state, this.transcriptResult,
				this.playbackPosition, this.segments, this.match, this.onAction, p3, integer);
		return Unit.INSTANCE;
	}
}
