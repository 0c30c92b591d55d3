package app.dialer;

import continuation.Continuation2;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import upload.ResultKt;

import java.util.List;

/**
 * Reports true while no dialing number has been set; the incoming list is ignored.
 */
public final class NullStateCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final DialerViewModel viewModel;

    public NullStateCoroutine(DialerViewModel dialerViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NullStateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullStateCoroutine) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the current state at the moment of the call, with no waiting for an update.
        return Boolean.valueOf(this.viewModel.dialingNumberState.getValue() == null);
    }
}
