package app.dialer;

import app.analytics.AnalyticsEvent;
import collections.MapUtils;
import concurrent.CoroutineScope;
import continuation.Continuation2;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Pair2;
import lang.Unit;
import upload.ResultKt;

/**
 * Sends one page-view analytics event for the dialer screen each time the coroutine runs.
 */
public final class PageViewedCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final DialerViewModel viewModel;

    public PageViewedCoroutine(DialerViewModel dialerViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PageViewedCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewedCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event and property strings must match what the analytics side expects, so they
        // should not be changed.
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.mapOf(new Pair2("platform", "Android"), new Pair2("page name", "dialer"))));
        return Unit.INSTANCE;
    }
}
