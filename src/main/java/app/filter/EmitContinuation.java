/*
 * Resumption frame for SwitchingMapper.emit: invokeSuspend stores the awaited result, sets the top
 * bit of label to flag a resume rather than a fresh call, and calls emit again with this frame.
 */
package app.filter;

import app.screens.SwitchingMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingMapper mapper;
    public int label;

    public EmitContinuation(SwitchingMapper switchingMapper, Continuation continuation2) {
        super(continuation2);
        this.mapper = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
