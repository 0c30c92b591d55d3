/*
 * Coroutine block that records one analytics event saying the rephrase page was viewed, through
 * the analytics helper of a RephraseViewModel. create gives a fresh instance the same model and
 * ignores the scope it receives. invokeSuspend checks the incoming result, builds the event,
 * tracks it without suspending and returns Unit.
 */
package app.cta;

import app.analytics.AnalyticsEvent;
import app.results.ResultChecks;
import app.util.MapUtils;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackRephrasePageViewed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RephraseViewModel viewModel;

    public TrackRephrasePageViewed(RephraseViewModel rephraseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackRephrasePageViewed(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackRephrasePageViewed) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // StartRephraseLaunch launches this block on its stored scope. The page name "rephrase" is
        // all that separates this event from the feedback page view, which uses the same event
        // name.
        Map mutableMapOf = MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", "rephrase"));
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", mutableMapOf));
        return Unit.INSTANCE;
    }
}
