/*
 * A four-argument coroutine block that combines a query string, a list of search matches and a
 * current index into one of three result objects. invoke copies the three values onto a fresh
 * instance and runs its body without suspending.
 */
package app.player;

import app.player.SearchMatch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/** Finds the current search match for a query and position. */
public final class SegmentLookup extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
	public String text;
	public List segments;
	public int index;

	@Override
	public final Object invoke(Object value, Object segments, Object index, Object completion) {
		String text = (String) value;
		List segs = (List) segments;
		int idx = ((Number) index).intValue();
		SegmentLookup lookup = new SegmentLookup(4, (Continuation) completion);
		lookup.text = text;
		lookup.segments = segs;
		lookup.index = idx;
		return lookup.invokeSuspend(Unit.INSTANCE);
	}

	public SegmentLookup(int i, Continuation completion) {
		super(i, completion);
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		l5.i_2.U(p1);
		String query = text;
		List items = segments;
		int index = this.index;
		// The first check is Zd.o_2.G0 on the query, then the empty-list check, and then Dd.p_2.F0
		// with the index. A null from that call falls back to NoSegment. Index 0 in a list of 3
		// gives SegmentFound at position 1 of 3.
		return Zd.o_2.G0(query)
				? NoSegment.INSTANCE
		: items.isEmpty() ? EmptySegments.INSTANCE
		: ((SearchMatch) Dd.p_2.F0(index, items)) != null
		? new SegmentFound((SearchMatch) Dd.p_2.F0(index, items), index + 1, items.size())
		: NoSegment.INSTANCE;
	}
}
