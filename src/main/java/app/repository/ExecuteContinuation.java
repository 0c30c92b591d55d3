/*
 * Resumption frame for LoginRepository.resetPassword; it re-enters resetPassword with this frame
 * once the awaited step completes, so the call picks up from its saved label.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LoginRepository loginRepository;

    public ExecuteContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Without the sign bit, resetPassword would treat the call as new and start over with a
        // fresh frame.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.loginRepository.resetPassword(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
