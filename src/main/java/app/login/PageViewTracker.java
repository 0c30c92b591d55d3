/*
 * Coroutine body that reports one analytics page view per run. invoke casts p1 to CoroutineScope,
 * which is otherwise unused, builds a fresh tracker through create and runs invokeSuspend at once.
 * invokeSuspend builds a two-entry map of platform and page name and passes an AnalyticsEvent
 * carrying it to the analytics object held by the LoginViewModel.
 */
package app.login;

import app.analytics.AnalyticsEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.collections.MapUtils;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

/** Sends the forgot-password page-viewed analytics event. */
public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel sink;

    public PageViewTracker(LoginViewModel sink, Continuation completion) {
        super(2, completion);
        this.sink = sink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; only the view model and the new completion are carried
        // over.
        return new PageViewTracker(sink, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a CoroutineScope throws ClassCastException before anything is tracked.
        PageViewTracker tracker = (PageViewTracker) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        upload.ResultKt.throwOnFailure(value);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("platform", "Android");
        pairs[1] = new Pair("page name", "forgot password");
        Map params = MapUtils.mapOf(pairs);
        // Nothing guards against repeats: every invocation tracks one more event.
        sink.analytics.track(new AnalyticsEvent("jc mobile app page viewed", params));
        return Unit.INSTANCE;
    }
}
