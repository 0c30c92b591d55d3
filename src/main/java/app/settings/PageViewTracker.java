/*
 * Runs as a coroutine body that records one page-view analytics event for the profile page through
 * the view model's analyticsHelper. It then finishes without suspending.
 */
package app.settings;

import app.analytics.AnalyticsEvent;

import collections.MapUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;




import kotlinx.coroutines.CoroutineScope;

import upload.ResultKt;

public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public PageViewTracker(MainViewModel mainViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each create returns a fresh instance bound to the same view model and the given
        // continuation.
        return new PageViewTracker(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy and runs its body directly, returning Unit whatever the body
        // returns. obj must be a CoroutineScope or the cast throws.
        PageViewTracker tracker = (PageViewTracker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", "profile"))));
        return Unit.INSTANCE;
    }
}
