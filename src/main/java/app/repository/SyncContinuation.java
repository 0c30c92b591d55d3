/*
 * Resumption frame for ApiService.sync; the five strings and savedService are slots for values
 * sync keeps across suspension. invokeSuspend calls sync again with this frame once the awaited
 * step completes.
 */
package app.repository;

import app.core.ApiService;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ApiService savedService;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public final ApiService apiService;

    public SyncContinuation(ApiService apiService, ContinuationImpl continuation) {
        super(continuation);
        this.apiService = apiService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so sync reuses this frame instead of allocating one.
        this.state |= Integer.MIN_VALUE;
        // The casts type the five null placeholders.
        Object outcome = this.apiService.sync((String) null, (String) null, (String) null, (String) null, (String) null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
