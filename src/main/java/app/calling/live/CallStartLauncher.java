/*
 * A coroutine body that, when run with a CoroutineScope, checks whether the activity reports
 * itself started. If it does, the body passes two new coroutine objects to ce.J_2.C with that
 * scope: one built from the view model, activity and navigation state holder, and one from the
 * activity and view model. The check is made once per run. If the activity is not started at that
 * moment, this run creates neither object.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallActivity;

public final class CallStartLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CallActivity activity;
    public final CallViewModel viewModel;
    public final androidx.compose.runtime.MutableState navController;
    /**
     * Filled by create with the value passed to invoke; invokeSuspend casts it back to
     * CoroutineScope.
     */
    public Object scope;

    /**
     * Parameter order (continuation, viewModel, activity, navController) differs from the field
     * order and from both job constructors. Match call sites by name, not by position.
     */
    public CallStartLauncher(kotlin.coroutines.Continuation continuation, CallViewModel callViewModel, CallActivity callActivity, androidx.compose.runtime.MutableState navHostController) {
        super(2, continuation);
        this.activity = callActivity;
        this.viewModel = callViewModel;
        this.navController = navHostController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy gets the same view model, activity and state holder, so every run works on
        // shared objects.
        CallStartLauncher launcher = new CallStartLauncher(continuation, this.viewModel, this.activity, this.navController);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallStartLauncher launcher = (CallStartLauncher) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Cd.C_2.a;
        // The result of invokeSuspend is dropped and the unit value is returned.
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both jobs are launched only once the activity has bound the service (isStarted);
        // otherwise nothing is started.
        if (this.activity.isStarted().getValue()) {
            // CallActivityEventJob takes a null first, then view model, activity and state holder.
            // CollectCallStateCoroutine takes activity, view model, then null. Both calls pass the
            // same scope and the constant 3.
            ce.J_2.C(coroutineScope, null, null, new CallActivityEventJob(null, this.viewModel, this.activity, this.navController), 3);
            ce.J_2.C(coroutineScope, null, null, new CollectCallStateCoroutine(this.activity, this.viewModel, null), 3);
        }
        return Cd.C_2.a;
    }
}
