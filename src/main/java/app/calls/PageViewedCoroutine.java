/*
 * Coroutine body that records a page-view analytics event through the view model's
 * analyticsHelper, tagged with platform and page name properties. invoke builds a fresh instance
 * via create and runs it immediately; nothing suspends, so each invocation calls track once.
 */
package app.calls;

import app.analytics.AnalyticsEvent;
import app.compose.helpers.MapUtils;

public final class PageViewedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CallingViewModel this$0;

    public PageViewedCoroutine(CallingViewModel callingViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = callingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PageViewedCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageViewedCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        // The property map is built from two Pair values via MapUtils.mapOfPairs; the event name
        // and values are fixed strings, so every call sends an identical event.
        this.this$0.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.mapOfPairs(new kotlin.Pair("platform", "Android"), new kotlin.Pair("page name", "post call"))));
        return Cd.C_2.a;
    }
}
