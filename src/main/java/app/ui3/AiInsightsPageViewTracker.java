/*
 * Coroutine body that logs one page-view analytics event, but only when the recording page held in
 * modeState is AI_INSIGHTS at the moment it runs. create copies the view model and the state into
 * a new instance for the given continuation, and invoke runs that copy once, without suspending,
 * and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import collections.MapUtils;

import app.calls2.CallDetailsViewModel;
import app.calls2.RecordingPage;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;





import upload.ResultKt;

import app.analytics.EventTracker;


import java.util.Map;

public final class AiInsightsPageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallDetailsViewModel aiViewModel;
    public final MutableState modeState;

    public AiInsightsPageViewTracker(CallDetailsViewModel aiViewModel, MutableState modeState, Continuation continuation) {
        super(2, continuation);
        this.aiViewModel = aiViewModel;
        this.modeState = modeState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiInsightsPageViewTracker(aiViewModel, modeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AiInsightsPageViewTracker instance = (AiInsightsPageViewTracker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The state is read when the body runs, not when the instance is built, so only the page
        // current at that time counts; any other page, or a null value, logs nothing.
        if ((RecordingPage) modeState.getValue() == RecordingPage.AI_INSIGHTS) {
            CallDetailsViewModel vm = aiViewModel;
            // The properties use the same platform and page name keys as the other page-view
            // trackers, with the page name fixed to ai insights.
            Map map = MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", "ai insights"));
            EventTracker tracker = vm.getAnalyticsHelper();
            // Sent through the view model's analytics helper under the same event name the other
            // page-view trackers use.
            tracker.logEvent("jc mobile app page viewed", map);
        }
        return Unit.INSTANCE;
    }
}
