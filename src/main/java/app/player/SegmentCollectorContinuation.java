package app.player;

import app.screens.SwitchingMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending emit of a SwitchingMapper. */
public final class SegmentCollectorContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final SwitchingMapper collector;

	public SegmentCollectorContinuation(SwitchingMapper collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		int i = this.label;
		// The sign bit marks a resumed call
		this.label = i | Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
