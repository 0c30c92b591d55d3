package app.repository;

import app.api.ApiHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ApiHolder.createTag, keeping two strings across suspension.
 */
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public String secondString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public ClearContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks re-entry so createTag picks up from its stored label with this frame.
        this.state |= Integer.MIN_VALUE;
        // Null arguments are placeholders; createTag restores them from firstString and
        // secondString.
        Object outcome = this.apiHolder.createTag(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
