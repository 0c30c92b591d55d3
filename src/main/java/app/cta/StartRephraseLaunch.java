/*
 * Coroutine block that, when run, launches the rephrase page-view tracking as a child of a stored
 * scope. create gives a fresh instance the same scope and model and ignores the scope it receives.
 * So the tracking always runs in the stored scope, not in the one this block runs in.
 */
package app.cta;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartRephraseLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final RephraseViewModel viewModel;

    public StartRephraseLaunch(CoroutineScope actionScope, RephraseViewModel rephraseViewModel, Continuation continuation) {
        super(2, continuation);
        this.scope = actionScope;
        this.viewModel = rephraseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartRephraseLaunch(this.scope, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartRephraseLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The tracking block gets this block's view model, so its event goes through that model's
        // analytics helper.
        TrackRephrasePageViewed block = new TrackRephrasePageViewed(viewModel, null);
        // The child uses the scope's context and starts right away.
        io.sentry.config.a_2.u(scope, block);
        return Unit.INSTANCE;
    }
}
