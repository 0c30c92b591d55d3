/*
 * Resumption frame for ApiHolder.getAllTags. invokeSuspend stores the finished step's outcome and
 * calls getAllTags again with this frame, so the call resumes from its saved label.
 */
package app.repository;

import app.api.ApiHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public ReadContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // getAllTags takes only the frame; a suspension marker is returned unboxed so the caller
        // suspends too.
        Object outcome = this.apiHolder.getAllTags(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
