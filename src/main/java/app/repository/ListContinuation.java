package app.repository;

import app.api.ApiHolder;
import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ApiHolder.deleteMessages, holding a list and two strings across suspension.
 */
public final class ListContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public String firstString;
    public String secondString;
    public int state;
    public ApiHolder savedApiHolder;
    public final ApiHolder apiHolder;

    public ListContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the high bit lets deleteMessages resume from its saved label with this frame.
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders restored from saved fields on resume.
        Object outcome = this.apiHolder.deleteMessages(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
