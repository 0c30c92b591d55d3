/*
 * Keeps the state of CallService.loadClientName across suspensions; on resume it records the value
 * in result, marks resumeLabel and calls loadClientName again with itself.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStartContinuation extends ContinuationImpl {
    public CallService callService;
    public Object result;
    public int resumeLabel;
    public final CallService service;

    public ServiceStartContinuation(CallService callService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspend function it is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passing this object back lets loadClientName carry on from the state saved here.
        return this.service.loadClientName(null, this);
    }
}
