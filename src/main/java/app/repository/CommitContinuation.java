/*
 * Resumption frame for LoginRepository.verifyOtp; it records the outcome of the finished step and
 * re-enters verifyOtp with this frame, so the call continues where it suspended.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int state;
    public final LoginRepository loginRepository;

    public CommitContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Both nulls are placeholders; a resumed verifyOtp works from this frame rather than from
        // its arguments.
        Object outcome = this.loginRepository.verifyOtp(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
