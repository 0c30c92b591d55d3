/*
 * Keeps the state of CallService.lookupClientInfo across suspensions; invokeSuspend stores the
 * resume value in result and calls lookupClientInfo again with this object.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceEndContinuation extends ContinuationImpl {
    public CallService callService;
    public Object result;
    public int resumeLabel;
    public final CallService service;

    public ServiceEndContinuation(CallService callService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspend function it is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passing this object back lets lookupClientInfo carry on from the state saved here.
        return this.service.lookupClientInfo(null, null, this);
    }
}
