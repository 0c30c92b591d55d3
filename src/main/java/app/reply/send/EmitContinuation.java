/*
 * Continuation frame that calls the collector's emit again when it is resumed, keeping the resume
 * result in a field for emit to read.
 */
package app.reply.send;

import app.flow.PermissionCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PermissionCollector gate;
    public EmitContinuation(PermissionCollector gate, Continuation completion) {
        super(completion);
        this.gate = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null as the value and this frame as the continuation, so emit continues with the
        // stored result and flag.
        return gate.emit(null, this);
    }
}
