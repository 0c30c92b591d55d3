/*
 * Keeps the state of CallService.acceptIncomingCall across its suspensions: the public fields hold
 * its working values, result takes the value it is resumed with, and resumeLabel records where it
 * resumes.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallService;
import com.twilio.voice.CallInvite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallInviteContinuation extends ContinuationImpl {
    public CallService callService;
    public String callSid;
    public CallInvite invite;
    public boolean incoming;
    public String from;
    public final CallService service;
    public Object result;
    public int resumeLabel;

    public CallInviteContinuation(CallService callService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspend function it is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters acceptIncomingCall with this object, so it carries on from the state saved
        // here.
        return this.service.acceptIncomingCall(null, false, this);
    }
}
