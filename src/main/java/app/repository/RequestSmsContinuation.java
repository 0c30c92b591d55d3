/*
 * Resumption frame for LoginRepository.requestSmsCode. invokeSuspend records the awaited step's
 * outcome, flags a resume and calls requestSmsCode again with this frame. A suspension marker is
 * passed upward and a direct result is boxed.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestSmsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LoginRepository loginRepository;

    public RequestSmsContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The null is a placeholder; a resumed call works from this frame.
        Object outcome = this.loginRepository.requestSmsCode(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
