package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for uploadAttachment, including a boolean flag that must survive suspension
 * alongside the strings.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public String firstString;
    public boolean flag;
    public Object result;
    public String secondString;
    public int state;
    public ChatRepository savedRepository;
    public final ChatRepository repository;

    public RefreshContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit lets uploadAttachment detect a resume and keep its saved state.
        this.state |= Integer.MIN_VALUE;
        // The frame is passed last, as Kotlin passes it; the other values are placeholders.
        Object outcome = this.repository.uploadAttachment((String) null, (String) null, false, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
