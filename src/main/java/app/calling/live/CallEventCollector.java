/*
 * Handles one CallInfo event for the live call screen by passing it on to the CallViewModel and
 * then reacting in the CallActivity. create makes a fresh copy bound to the event, and invoke runs
 * that copy straight through invokeSuspend, which never suspends and returns Unit. A connect
 * failure shows a short toast and closes the activity, and a disconnect may open the post-call
 * screen before closing it. Merging and connected events update the shared call-state holder, and
 * any other event only reaches the view model.
 */
package app.calling.live;

import android.content.Intent;
import android.widget.Toast;

import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import strings.StringChecks;

import com.obvezo.justcall.feature.calling.live_call.CallActivity;
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event handed to create; invokeSuspend reads it back as a CallInfo.
     */
    public Object latestEvent;
    public final CallViewModel $viewModel;
    public final CallActivity $this_collectLatest;
    public final MutableState $callState;

    public CallEventCollector(Continuation continuation, CallViewModel callViewModel, CallActivity callActivity, MutableState mutableState) {
        super(2, continuation);
        this.$viewModel = callViewModel;
        this.$this_collectLatest = callActivity;
        this.$callState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallEventCollector callEventCollector = new CallEventCollector(continuation, this.$viewModel, this.$this_collectLatest, this.$callState);
        callEventCollector.latestEvent = obj;
        return callEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallEventCollector callEventCollector = (CallEventCollector) create((CallInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        CallInfo event = (CallInfo) this.latestEvent;
        CallViewModel callViewModel = this.$viewModel;
        // The view model receives every event as CallStatusUpdated before any branch below,
        // including the branches that finish the activity.
        callViewModel.onEvent(new CallStatusUpdated(event));
        boolean z = event instanceof ConnectFailure;
        CallActivity callActivity = this.$this_collectLatest;
        if (z) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(callActivity, ((ConnectFailure) event).errMessage, 0).show();
            callActivity.finish();
        } else if (event instanceof Disconnected) {
            CallData callData = ((Disconnected) event).callData;
            // With no call data, a null or blank sid, or the transfer dialog showing, the activity
            // just finishes without the post-call screen.
            if (callData != null) {
                String str = callData.sid;
                // open the post-call screen only for a call with a sid
                if (str != null && !StringChecks.isBlank(str) && !callViewModel.getShowTransferDialog()) {
                    Intent intent = new Intent(callActivity, PostCallActivity.class);
                    intent.putExtra("call_data", callData);
                    callActivity.startActivity(intent);
                }
            }
            // Every disconnect ends in finish, whether or not the post-call screen was started
            // first.
            callActivity.finish();
        } else {
            boolean z2 = event instanceof MergingStatus;
            MutableState mutableState2 = this.$callState;
            if (z2) {
                int i = CallActivity.stable;
                // The state is written only when it is not already connecting, so repeated merging
                // events leave it untouched.
                if (!(((CallState) mutableState2.getValue()) instanceof CallStateConnecting)) {
                    mutableState2.setValue(CallStateConnecting.INSTANCE);
                }
            } else if (event instanceof Connected) {
                CallStateActive callState2 = CallStateActive.INSTANCE;
                int i2 = CallActivity.stable;
                mutableState2.setValue(callState2);
            }
        }
        return Unit.INSTANCE;
    }
}
