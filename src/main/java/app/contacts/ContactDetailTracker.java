/*
 * Suspend lambda that records one page-view analytics event for the contact detail page through
 * the analytics object of the captured ContactViewModel. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy at once. The body contains no suspension point, so it
 * finishes in one pass.
 */
package app.contacts;

import app.analytics.AnalyticsEvent;

public final class ContactDetailTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactViewModel $viewModel;

    public ContactDetailTracker(ContactViewModel contactViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = contactViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ContactDetailTracker(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and is not kept; only the continuation
        // is handed to the new instance.
        ContactDetailTracker contactDetailTracker = (ContactDetailTracker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Cd.C_2.a;
        contactDetailTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // Dd.F_2.n0 builds the event properties from two pairs: platform set to Android and page
        // name set to contact detail.
        this.$viewModel.analytics.track(new AnalyticsEvent("jc mobile app page viewed", Dd.F_2.n0(new kotlin.Pair("platform", "Android"), new kotlin.Pair("page name", "contact detail"))));
        return Cd.C_2.a;
    }
}
