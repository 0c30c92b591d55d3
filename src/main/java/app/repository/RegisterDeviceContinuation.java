/*
 * Resumption frame for SessionSync.registerDevice; savedSessionSync is a slot kept across
 * suspension. invokeSuspend calls registerDevice again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public SessionSync savedSessionSync;
    public final SessionSync sessionSync;

    public RegisterDeviceContinuation(SessionSync sessionSync2, ContinuationImpl continuation) {
        super(continuation);
        this.sessionSync = sessionSync2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Its outcome, suspension marker included, is returned as is.
        return this.sessionSync.registerDevice(this);
    }
}
