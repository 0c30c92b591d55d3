/*
 * Coroutine body that sends one analytics event marking the dialer page as viewed, tagged with
 * platform Android and page name dialer, through the view model's analytics helper.
 */
package app.dialer;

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

public final class PageViewedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialerViewModel viewModel;

    public PageViewedCoroutine(DialerViewModel dialerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PageViewedCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; the body uses nothing from it.
        return ((PageViewedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each invocation records another view, since nothing here checks for duplicates.
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", "dialer"))));
        return Unit.INSTANCE;
    }
}
