/*
 * Resumption frame for SessionSync.syncPermissions; savedValue and firstString are slots kept
 * across suspension. invokeSuspend re-enters syncPermissions with this frame after the awaited
 * step completes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPermissionsContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public String firstString;
    public int state;
    public final SessionSync sessionSync;

    public SyncPermissionsContinuation(SessionSync sessionSync2, ContinuationImpl continuation) {
        super(continuation);
        this.sessionSync = sessionSync2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The outcome, a suspension marker included, is returned unchanged with no boxing step.
        return this.sessionSync.syncPermissions(this);
    }
}
