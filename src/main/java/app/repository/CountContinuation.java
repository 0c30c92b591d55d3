/*
 * Resumption frame for ChatRepository.downloadAttachment. invokeSuspend saves the finished step's
 * outcome, sets the resume bit and calls downloadAttachment again with this frame. A suspension
 * marker is returned as is and any other outcome is boxed.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChatRepository repository;

    public CountContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The null stands in for the argument; a resumed call reads its state from this frame.
        Object outcome = this.repository.downloadAttachment(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
