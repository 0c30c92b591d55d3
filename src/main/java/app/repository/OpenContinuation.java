/*
 * Resumption frame for LoginRepository.loginWithPassword; it calls loginWithPassword again with
 * this frame once the awaited step completes, so the login continues from its stored label.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int state;
    public final LoginRepository loginRepository;

    public OpenContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders; a suspension marker passes through unboxed so the caller
        // suspends as well.
        Object outcome = this.loginRepository.loginWithPassword(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
