/*
 * Resumption frame for ChatRepository.updateSettings; its two strings and savedRepository hold
 * values across a suspension. invokeSuspend calls updateSettings again with this frame once the
 * awaited step completes.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String firstString;
    public Object result;
    public String secondString;
    public int state;
    public ChatRepository savedRepository;
    public final ChatRepository repository;

    public LoadContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The casts fix the parameter types for the null placeholders; a resumed call takes its
        // values from this frame.
        Object outcome = this.repository.updateSettings((String) null, (String) null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
