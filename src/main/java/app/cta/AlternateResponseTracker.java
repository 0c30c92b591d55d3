/*
 * Runs as a coroutine body that records one "jc mobile app cta clicked" analytics event tagged
 * Alternate_Response_Requested. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it at once. Nothing in invokeSuspend suspends, so the
 * event is sent before invoke returns Unit. Each instance holds only the RephraseViewModel whose
 * analyticsHelper does the tracking.
 */
package app.cta;

import app.analytics.AnalyticsEvent;
import collections.MapUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import upload.ResultKt;

public final class AlternateResponseTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RephraseViewModel viewModel;

    public AlternateResponseTracker(RephraseViewModel rephraseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AlternateResponseTracker(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ((AlternateResponseTracker) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sends the event through the view model's analyticsHelper with two fixed properties:
        // platform Android and cta name Alternate_Response_Requested.
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app cta clicked", MapUtils.mapOf(new Pair("platform", "Android"), new Pair("cta name", "Alternate_Response_Requested"))));
        return Unit.INSTANCE;
    }
}
