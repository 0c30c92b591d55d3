/*
 * Resumption frame for LoginRepository.recordLoginAttempt; its fields hold the finished step's
 * result and the values kept across suspension.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public int state;
    public LoginRepository savedLoginRepository;
    public final LoginRepository loginRepository;

    public BatchContinuation(LoginRepository loginRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loginRepository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The outcome, including a suspension marker, is returned unchanged; the four nulls stand
        // in for arguments that a resumed call reads from this frame.
        return this.loginRepository.recordLoginAttempt(null, null, null, null, this);
    }
}
