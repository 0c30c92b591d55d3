package app.repository;

import app.api.ApiHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ApiHolder.deleteTag, carrying a flag and a string across suspension.
 */
public final class DeleteContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public String firstString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public DeleteContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells deleteTag this frame is resuming, so it continues from the saved
        // label.
        this.state |= Integer.MIN_VALUE;
        // deleteTag takes the frame last; the null and false are placeholders replaced from saved
        // fields.
        Object outcome = this.apiHolder.deleteTag(null, false, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
