package app.cta;

import app.analytics.AnalyticsEvent;
import collections.MapUtils;
import concurrent.CoroutineScope;
import continuation.Continuation2;
import core.Pair2;
import core.Unit;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import upload.ResultKt;

/**
 * Coroutine body that logs a click asking for an alternate response.
 */
public final class AlternateResponseTracker extends SuspendLambda2 implements SuspendFunction2 {
    public final RephraseViewModel viewModel;

    public AlternateResponseTracker(RephraseViewModel rephraseViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AlternateResponseTracker(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ((AlternateResponseTracker) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Uses the same event name as tone clicks, told apart only by the "cta name" property.
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app cta clicked", MapUtils.mapOf(new Pair2("platform", "Android"), new Pair2("cta name", "Alternate_Response_Requested"))));
        return Unit.INSTANCE;
    }
}
