/*
 * Holds the state of a suspended engine call. Resuming stores the result, sets the top bit of
 * label and re-enters K0.c_2.h with this continuation.
 */
package app.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineContinuation extends ContinuationImpl {
    public CoroutineEngine context;
    public io.ktor.client.request.HttpRequestData engine;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return K0.c_2.h(null, null, this);
    }

    public EngineContinuation(Continuation continuation) {
        super(continuation);
    }
}
