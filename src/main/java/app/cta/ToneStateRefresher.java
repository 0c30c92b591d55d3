package app.cta;

import concurrent.CoroutineScope;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import state.ToneViewModel;
import upload.ResultKt;

/**
 * Coroutine body that asks the tone view model to refresh.
 */
public final class ToneStateRefresher extends SuspendLambda2 implements SuspendFunction2 {
    public final ToneViewModel viewModel;

    public ToneStateRefresher(ToneViewModel toneViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = toneViewModel;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ToneStateRefresher(this.viewModel, continuation2);
    }

    @Override
    public Object invoke(Object queueParam1, Object queueParam2) {
        ((ToneStateRefresher) create((CoroutineScope) queueParam1, (Continuation2) queueParam2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before doing any work.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
