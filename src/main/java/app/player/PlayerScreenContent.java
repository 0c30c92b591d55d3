/*
 * Captures every argument of MediaHelpers.TranscriptionContent so the call can run later as a
 * Compose content lambda taking a Composer and an int. Each invoke passes the stored values in
 * constructor order, followed by the Composer and two ints derived from the stored change values.
 */
package app.player;

import androidx.compose.runtime.Composer;

import app.media.MediaHelpers;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
	public final boolean enabled;
	public final androidx.compose.runtime.snapshots.SnapshotStateList source;
	public final Integer index;
	public final long position;
	public final String title;
	public final Map labels;
	public final SegmentState segmentState;
	public final PlaybackProgress playbackProgress;
	public final PlaybackSpeed speed;
	public final List items;
	public final kotlinx.coroutines.flow.Flow flow;
	public final Function1 onEvent;
	public final Function0 onBack;
	public final int changed;
	public final int changed2;

	/**
	 * Each field is a final reference taken at construction. Reassigning the caller's variables
	 * later does not reach a built instance, but source and flow are shared objects whose contents
	 * can still change.
	 */
	public PlayerScreenContent(boolean enabled, androidx.compose.runtime.snapshots.SnapshotStateList source, Integer index, long position, String title, Map labels, SegmentState segmentState, PlaybackProgress playbackProgress, PlaybackSpeed speed, List items, kotlinx.coroutines.flow.Flow flow, Function1 onEvent, Function0 onBack, int changed, int changed2) {
		this.enabled = enabled;
		this.source = source;
		this.index = index;
		this.position = position;
		this.title = title;
		this.labels = labels;
		this.segmentState = segmentState;
		this.playbackProgress = playbackProgress;
		this.speed = speed;
		this.items = items;
		this.flow = flow;
		this.onEvent = onEvent;
		this.onBack = onBack;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer p3 = (Composer) p1;
		((Number) p2).intValue();
		// Only the first int gets bit 0 set before h0.d_2.d0, while changed2 goes through as
		// stored. With changed 4 and changed2 4, the calls receive 5 and 4.
		int integer = h0.d_2.d0(this.changed | 1);
		int cOMPOSABLES_used = h0.d_2.d0(this.changed2);
		MediaHelpers.TranscriptionContent(this.enabled, this.source, this.index,
				this.position, this.title, this.labels,
				this.segmentState, this.playbackProgress,
				this.speed, this.items, this.flow, this.onEvent, this.onBack, p3, integer, cOMPOSABLES_used);
		return Unit.INSTANCE;
	}
}
