/*
 * Continuation for a suspending SwitchingMapper.emit: when resumed, it stores the resume value and
 * calls emit again with itself, so emit can continue from the point where it suspended.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.screens.SwitchingMapper;

public final class CollectorContinuation extends ContinuationImpl {
    public final SwitchingMapper collector;
    public Object result;
    public int stateBits;

    public CollectorContinuation(SwitchingMapper switchingMapper, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumed continuation before emit is
        // re-entered with it; the lower bits of stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
