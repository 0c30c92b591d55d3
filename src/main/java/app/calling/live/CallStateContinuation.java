/*
 * Keeps the state of CallService.placeOutgoingCall across its suspensions, with fields for its
 * working values, result for the value it resumes with, and resumeLabel for where it continues.
 */
package app.calling.live;

import app.inbox.AccessTokenData;
import app.inbox.LookupData;
import com.obvezo.justcall.feature.calling.live_call.CallService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStateContinuation extends ContinuationImpl {
    public CallService callService;
    public String callSid;
    public String number;
    public LookupData contact;
    public AccessTokenData direction;
    public String status;
    public Object result;
    public int resumeLabel;
    public final CallService service;

    public CallStateContinuation(CallService callService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspend function it is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.service.placeOutgoingCall(null, null, this);
    }
}
