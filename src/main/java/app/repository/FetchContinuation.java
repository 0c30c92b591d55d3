/*
 * Resumption frame for ChatRepository.sendMessage; the list, the four strings and savedRepository
 * are slots for values sendMessage keeps across a suspension. invokeSuspend re-enters sendMessage
 * with this frame when the awaited step finishes.
 */
package app.repository;

import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public List items;
    public String firstString;
    public Object result;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public int state;
    public ChatRepository savedRepository;
    public final ChatRepository repository;

    public FetchContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The five nulls are placeholders for sendMessage's arguments; a resumed call restores
        // them from this frame, and a suspension marker is returned unboxed.
        Object outcome = this.repository.sendMessage(null, null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
