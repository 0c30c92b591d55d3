package app.repository;

import app.api.ApiHolder;
import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ApiHolder.deleteRemoteMessages, holding its list and strings while the
 * call is suspended.
 */
public final class SaveContinuation extends ContinuationImpl {
    public List items;
    public String firstString;
    public Object result;
    public String secondString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public SaveContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit tells deleteRemoteMessages this is a resume, so it continues rather than
        // restarting.
        this.state |= Integer.MIN_VALUE;
        // Arguments are nulls on resume; the frame's fields carry the real values.
        Object outcome = this.apiHolder.deleteRemoteMessages(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
