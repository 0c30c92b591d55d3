/*
 * Suspend lambda that records one page-view analytics event through the analytics object of the
 * captured ContactViewModel, for the page name it was given. create makes a copy with the same
 * view model and name on a new continuation, and invoke runs that copy at once. The body finishes
 * without suspending.
 */
package app.contacts;

import app.analytics.AnalyticsEvent;

public final class PageViewTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactViewModel $viewModel;
    public final String $pageName;

    public PageViewTracker(ContactViewModel contactViewModel, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = contactViewModel;
        this.$pageName = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new PageViewTracker(this.$viewModel, this.$pageName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not stored.
        PageViewTracker pageViewTracker = (PageViewTracker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Cd.C_2.a;
        pageViewTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // Dd.F_2.n0 builds the properties from platform set to Android and page name set to
        // $pageName; the name is not checked for null here.
        this.$viewModel.analytics.track(new AnalyticsEvent("jc mobile app page viewed", Dd.F_2.n0(new kotlin.Pair("platform", "Android"), new kotlin.Pair("page name", this.$pageName))));
        return Cd.C_2.a;
    }
}
