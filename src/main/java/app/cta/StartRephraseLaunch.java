package app.cta;

import app.coroutines.CoroutineLauncher;
import app.results.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the rephrase page tracking as its own child coroutine in the given scope rather than
 * running it inline.
 */
public final class StartRephraseLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final RephraseViewModel viewModel;

    public StartRephraseLaunch(CoroutineScope actionScope, RephraseViewModel rephraseViewModel, Continuation continuation) {
        this.scope = actionScope;
        this.viewModel = rephraseViewModel;
        super(2, continuation);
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
        // A failed resume result is rethrown before the child coroutine is launched.
        ResultChecks.throwOnFailure(result);
        TrackRephrasePageViewed block = new TrackRephrasePageViewed(viewModel, null);
        // The final argument 3 marks the context and start mode as defaulted, so the child uses
        // the scope's context and starts right away.
        CoroutineLauncher.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
