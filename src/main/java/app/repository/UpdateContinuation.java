/*
 * Resumption frame for ApiService.update. invokeSuspend keeps the finished step's outcome, sets
 * the resume bit and calls update again with this frame. A suspension marker is returned as is and
 * any other outcome is boxed.
 */
package app.repository;

import app.core.ApiService;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ApiService savedService;
    public String firstString;
    public final ApiService apiService;

    public UpdateContinuation(ApiService apiService, ContinuationImpl continuation) {
        super(continuation);
        this.apiService = apiService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The cast types the null placeholder; a resumed update reads its state from this frame
        // instead.
        Object outcome = this.apiService.update((String) null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
