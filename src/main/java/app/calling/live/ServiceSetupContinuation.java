/*
 * Keeps the state of CallService.loadClientNumber across suspensions, with a session, a sid and
 * the owning service among its saved values.
 */
package app.calling.live;

import app.inbox.JcNumberLookupData;
import com.obvezo.justcall.feature.calling.live_call.CallService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSetupContinuation extends ContinuationImpl {
    public CallService callService;
    public Object result;
    public JcNumberLookupData session;
    public String sid;
    public Object state;
    public int resumeLabel;
    public final CallService service;

    public ServiceSetupContinuation(CallService callService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other continuations in this package, the resume value goes into state, not
        // result.
        this.state = obj;
        // high bit tells the suspend function it is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters loadClientNumber with this object as its continuation.
        return this.service.loadClientNumber(null, this);
    }
}
