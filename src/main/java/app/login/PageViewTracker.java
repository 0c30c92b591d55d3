package app.login;

import app.analytics.AnalyticsEvent;
import app.base.Pair2;
import app.base.Unit;
import app.collections.MapUtils;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda2;
import app.functions.SuspendFunction2;
import app.scope.CoroutineScope;

import java.util.Map;

/** Sends the forgot-password page-viewed analytics event. */
public final class PageViewTracker extends SuspendLambda2 implements SuspendFunction2 {
    public final LoginViewModel sink;

    public PageViewTracker(LoginViewModel sink, Continuation2 completion) {
        super(2, completion);
        this.sink = sink;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new PageViewTracker(sink, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy and runs it at once; it never suspends, so the result is always
        // Unit.
        PageViewTracker tracker = (PageViewTracker) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the event is sent.
        upload.ResultKt.throwOnFailure(value);
        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2("platform", "Android");
        pairs[1] = new Pair2("page name", "forgot password");
        Map params = MapUtils.mapOf(pairs);
        // The event name and parameter keys must stay exactly as written for analytics matching.
        sink.analytics.track(new AnalyticsEvent("jc mobile app page viewed", params));
        return Unit.INSTANCE;
    }
}
