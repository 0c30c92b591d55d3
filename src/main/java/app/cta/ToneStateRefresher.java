/*
 * Runs as a coroutine body whose only work is calling refresh on a ToneViewModel. invoke builds a
 * new instance for the given continuation through create and runs invokeSuspend on it directly. It
 * returns Unit whatever invokeSuspend returns.
 */
package app.cta;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.ToneViewModel;
import upload.ResultKt;

public final class ToneStateRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneViewModel viewModel;

    public ToneStateRefresher(ToneViewModel toneViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = toneViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation2) {
        return new ToneStateRefresher(this.viewModel, continuation2);
    }

    @Override
    public Object invoke(Object queueParam1, Object queueParam2) {
        ((ToneStateRefresher) create((CoroutineScope) queueParam1, (Continuation) queueParam2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // refresh runs synchronously inside this body, and nothing catches what it throws, so an
        // exception propagates out of invokeSuspend and invoke.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
