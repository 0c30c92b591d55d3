/*
 * Resumption frame for ChatRepository.loadContacts; it calls loadContacts again with this frame
 * after the awaited step completes, so loading continues from the label in state.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ChatRepository savedRepository;
    public final ChatRepository repository;

    public ResolveContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // loadContacts takes only the frame; a suspension marker comes back unboxed so the caller
        // suspends too.
        Object outcome = this.repository.loadContacts(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
