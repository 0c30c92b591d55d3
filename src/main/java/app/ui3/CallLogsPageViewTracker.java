/*
 * Coroutine body that sends one page-view event for the call logs filter page each time it runs,
 * with no check on any state. create copies the view model into a new instance for the given
 * continuation, and invoke runs that copy once and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import collections.MapUtils;

import app.calllog.FilterViewModel;

import kotlinx.coroutines.CoroutineScope;





import upload.ResultKt;

import app.analytics.AnalyticsEvent;

public final class CallLogsPageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel viewModel;

    public CallLogsPageViewTracker(FilterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallLogsPageViewTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallLogsPageViewTracker instance = (CallLogsPageViewTracker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Unlike the filter tracker, this wraps the event name and properties in an AnalyticsEvent
        // and passes it to track, with the page name fixed to call logs filter.
        viewModel.getAnalytics().track(new AnalyticsEvent("jc mobile app page viewed",
                MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", "call logs filter"))));
        return Unit.INSTANCE;
    }
}
