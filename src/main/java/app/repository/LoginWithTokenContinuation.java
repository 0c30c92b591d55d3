/*
 * Resumption frame for LoginRepository.loginWithToken. invokeSuspend keeps the completed step's
 * outcome in result, flags a resume and calls loginWithToken again with this frame. A suspension
 * marker is returned as is and a direct result is boxed.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginWithTokenContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int state;
    public final LoginRepository loginRepository;

    public LoginWithTokenContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The three nulls are placeholders; a resumed call takes its state from this frame.
        Object outcome = this.loginRepository.loginWithToken(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
