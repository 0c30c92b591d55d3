/*
 * Suspend lambda that records one page-view analytics event for the chat page, using the owning
 * AddContactViewModel's analyticsHelper.
 */
package app.messages;

import app.analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrackPageViewed extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AddContactViewModel owner;

    public TrackPageViewed(AddContactViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TrackPageViewed(this.owner, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh copy for the supplied continuation and runs its body once
        // with Unit. Nothing in the body suspends, so tracking is finished when invoke returns.
        TrackPageViewed action = (TrackPageViewed) create(
                (kotlinx.coroutines.CoroutineScope) p1,
                (Continuation) p2
        );
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(value);

        // The pairs platform Android and page name chat go to Dd.F_2.n0 to form the event's second
        // argument; only the page name differs from the group chat variant.
        this.owner.analyticsHelper.track(new AnalyticsEvent(
                "jc mobile app page viewed",
                Dd.F_2.n0(
                        new kotlin.Pair("platform", "Android"),
                        new kotlin.Pair("page name", "chat")
                )
        ));
        return Unit.INSTANCE;
    }
}
