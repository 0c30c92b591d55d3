/*
 * Continuation with an empty coroutine context that, when resumed, clears its parent link and
 * keeps the result in a public field for a caller to read.
 */
package core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultContinuation implements Continuation {
    public kotlin.jvm.functions.Function3 owner;
    public Continuation parent;
    public Object result;

    @Override public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override public final void resumeWith(Object result) {
        parent = null;
        this.result = result;
    }
}
