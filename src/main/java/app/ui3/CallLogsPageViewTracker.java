package app.ui3;

import base.Unit;

import base.Pair2;

import collections.MapUtils;

import app.calllog.FilterViewModel;

import scope.CoroutineScope;

import continuation.Continuation2;

import lambda.SuspendLambda2;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import upload.ResultKt;

import app.analytics.AnalyticsEvent;

public final class CallLogsPageViewTracker extends SuspendLambda2 implements SuspendFunction2 {
    public final FilterViewModel viewModel;

    public CallLogsPageViewTracker(FilterViewModel viewModel, Continuation2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CallLogsPageViewTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallLogsPageViewTracker instance = (CallLogsPageViewTracker) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Unlike the other trackers, this goes through analytics.track with an AnalyticsEvent
        // instead of calling trackEvent directly.
        viewModel.analytics.track(new AnalyticsEvent("jc mobile app page viewed",
                MapUtils.mapOf(new Pair2("platform", "Android"), new Pair2("page name", "call logs filter"))));
        return Unit.INSTANCE;
    }
}
