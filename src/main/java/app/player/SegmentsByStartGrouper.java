/*
 * A coroutine block that groups a list of search matches by segmentIndex, mapping each index to
 * the textRange values of its matches. create stores the input list on a fresh instance, and the
 * map is built when invoke runs the body.
 */
package app.player;

import app.player.SearchMatch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Groups search matches by segment index. */
public final class SegmentsByStartGrouper extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object segments;

	public SegmentsByStartGrouper(int i, Continuation completion) {
		super(i, completion);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		SegmentsByStartGrouper grouper = new SegmentsByStartGrouper(2, completion);
		grouper.segments = value;
		return grouper;
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((SegmentsByStartGrouper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		l5.i_2.U(p1);
		Iterable matches = (Iterable) (List) segments;
		// LinkedHashMap keeps keys in the order their first match appears, and each bucket keeps
		// its matches in list order. Matches at segments 4, 2, 4 give {4=[r1, r3], 2=[r2]}, and an
		// empty list gives an empty map.
		Map grouped = new LinkedHashMap<>();
		for (SearchMatch match : (Iterable<SearchMatch>) matches) {
			Integer key = new Integer(match.segmentIndex);
			Object obj = grouped.get(key);
			// The bucket is created the first time its index is seen.
			if (obj == null) {
				obj = new ArrayList<>();
				grouped.put(key, obj);
			}
			((List) obj).add(match.textRange);
		}
		return grouped;
	}
}
