/*
 * Turns each CallData value it is invoked with into a CallDataUpdated event and hands that event
 * to the view model's onEvent. Each value gets its own instance through create, which keeps the
 * value in the scope field for invokeSuspend to read.
 */
package app.calling.live;

public final class CallStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CallViewModel viewModel;
    /**
     * Despite its name, this field holds the CallData passed to invoke, not a coroutine scope.
     */
    public Object scope;

    public CallStateCollector(CallViewModel callViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = callViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CallStateCollector collector = new CallStateCollector(this.viewModel, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Throws ClassCastException if the value is not CallData. The event is dispatched before
        // invoke returns, because the body never suspends.
        CallStateCollector collector = (CallStateCollector) create((CallData) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Cd.C_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        // The cast cannot fail here, since invoke already checked the type before create stored
        // the value.
        this.viewModel.onEvent(new CallDataUpdated((CallData) this.scope));
        return Cd.C_2.a;
    }
}
