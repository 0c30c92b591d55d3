/*
 * Resumption frame for ChatRepository.createGroup; the list, the three strings and savedRepository
 * are slots for values kept across suspension. invokeSuspend re-enters createGroup with this frame
 * once the awaited step finishes.
 */
package app.repository;

import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public List items;
    public String firstString;
    public Object result;
    public String secondString;
    public String thirdString;
    public int state;
    public ChatRepository savedRepository;
    public final ChatRepository repository;

    public StoreContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The four nulls are placeholders; a resumed createGroup restores its values from this
        // frame, and a suspension marker passes through unboxed.
        Object outcome = this.repository.createGroup(null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
