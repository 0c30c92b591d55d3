/*
 * Resumption frame for ApiHolder.query; its two strings and savedApiHolder are slots for values
 * kept across suspension. invokeSuspend re-enters query with this frame once the awaited step
 * completes.
 */
package app.repository;

import app.api.ApiHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public String secondString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public QueryContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The two nulls are placeholders; a resumed query reads its values from this frame.
        Object outcome = this.apiHolder.query(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
