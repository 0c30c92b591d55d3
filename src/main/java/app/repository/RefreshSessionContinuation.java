/*
 * Resumption frame for SessionSync.refreshSession; it re-enters refreshSession with this frame
 * once the awaited step finishes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public SessionSync savedSessionSync;
    public final SessionSync sessionSync;

    public RefreshSessionContinuation(SessionSync sessionSync2, ContinuationImpl continuation) {
        super(continuation);
        this.sessionSync = sessionSync2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The outcome goes back unchanged, with no boxing, whether or not it is a suspension
        // marker.
        return this.sessionSync.refreshSession(this);
    }
}
