/*
 * A coroutine block that turns either a search result or a playback time into an index into the
 * view model's transcript lines, or null. create stores the given value on a fresh instance, and
 * invoke runs the body. A SegmentFound yields its match's segmentIndex, a Long is looked up by
 * timeframe, and anything else yields null. A found index is then moved back.
 */
package app.player;

import app.transcript.TranscriptLine;
import app.player.SearchMatch;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Finds the transcript segment index for a given match or timestamp.
 */
public final class SegmentIndexFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final PlayerViewModel viewModel;

    public SegmentIndexFinder(PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SegmentIndexFinder finder = new SegmentIndexFinder(viewModel, (Continuation) completion);
        finder.input = value;
        return finder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SegmentIndexFinder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(p1);
        Object input = this.input;
		Integer valueOf = null;
		if (input instanceof SegmentFound) {
			SearchMatch match = ((SegmentFound) input).getMResult();
			// A SegmentFound whose result is null gives null.
			valueOf = match != null ? new Integer(match.segmentIndex) : null;
		} else if (input instanceof Long) {
			int i = 0;
			// This is a linear scan in list order. The first line whose timeframe contains the
			// time wins, so overlapping timeframes resolve to the earlier line.
			ListIterator listIterator = this.viewModel.getItemList().listIterator();
			while (true) {
			ListIterator iterator = listIterator;
			if (iterator.hasNext()) {
				if (((TranscriptLine) iterator.next()).getContent().getTimeframe().contains(((Long) input).longValue())) {
					valueOf = new Integer(i);
					break;
				}
				i++;
			} else {
				// -1 marks that no line contains the time and is turned into null just below. An
				// empty list therefore also yields null.
				valueOf = new Integer(-1);
				break;
			}
			}
			if (valueOf.intValue() == -1) {
			valueOf = null;
			}
		}
		if (valueOf != null) {
			// Two entries before the found one, never below the first entry
			int target = valueOf.intValue() - 2;
			// For example, a found index of 5 gives 3, and 1 gives 0.
			valueOf = new Integer(target >= 0 ? target : 0);
		}
		return valueOf;
    }
}
