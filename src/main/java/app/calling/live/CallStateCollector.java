package app.calling.live;

/**
 * Coroutine body that forwards each CallData it receives to the view model as a CallDataUpdated
 * event.
 */
public final class CallStateCollector extends Jd.j_2 implements Qd.c_2 {

    public final CallViewModel viewModel;
    public Object scope;

    public CallStateCollector(CallViewModel callViewModel, Hd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = callViewModel;
    }

    @Override
    public final Hd.d_2 create(Object value, Hd.d_2 continuation) {
        CallStateCollector collector = new CallStateCollector(this.viewModel, continuation);
        // The received CallData is stored in scope on the new instance, because invokeSuspend
        // reads it from there.
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CallStateCollector collector = (CallStateCollector) create((CallData) value, (Hd.d_2) continuation);
        Cd.C_2 unit = Cd.C_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        // Every value is forwarded without filtering, so repeated equal values still produce one
        // event each.
        this.viewModel.onEvent(new CallDataUpdated((CallData) this.scope));
        return Cd.C_2.a;
    }
}
