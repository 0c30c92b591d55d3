/*
 * Coroutine body that sends one page-view event through the owner's analyticsHelper and finishes;
 * create ignores its scope argument and returns a new job for the same owner.
 */
package app.chat;

import app.analytics.AnalyticsEvent;

public final class TrackPageViewJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel owner;

    public TrackPageViewJob(ChatViewModel chatViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TrackPageViewJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackPageViewJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // All values are fixed strings, so every run sends jc mobile app page viewed with platform
        // Android and page name compose oneonone.
        kotlin.Pair pair2 = new kotlin.Pair("platform", "Android");
        kotlin.Pair pair22 = new kotlin.Pair("page name", "compose oneonone");
        // The two pairs reach Dd.F_2.n0 in this order, and its result is the event's second
        // argument.
        this.owner.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", Dd.F_2.n0(pair2, pair22)));
        return Cd.C_2.a;
    }
}
