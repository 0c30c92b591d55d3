package app.repository;

import app.api.ApiHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ApiHolder.updateTag, holding three strings across suspension.
 */
public final class InsertContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public String secondString;
    public String thirdString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public InsertContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the high bit marks a resume so updateTag reuses this frame and its stored label.
        this.state |= Integer.MIN_VALUE;
        // The three nulls are placeholders; updateTag restores the real values from this frame.
        Object outcome = this.apiHolder.updateTag(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
