/*
 * Coroutine body that records one analytics event for a view of the contacts page, sending it
 * through the analyticsHelper of the captured EditContactViewModel. invoke builds a fresh instance
 * through create, bound to the given continuation, and then runs invokeSuspend with Unit. The body
 * never suspends and finishes with Unit.
 */
package app.calls.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import collections.MapUtils;
import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsEvent;
import app.contacts.EditContactViewModel;

import upload.ResultKt;

public final class ContactsPageViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditContactViewModel state;

    public ContactsPageViewEffect(EditContactViewModel editContactViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = editContactViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ContactsPageViewEffect(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactsPageViewEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before tracking, so a failed resume
        // records no event.
        ResultKt.throwOnFailure(result);
        this.state.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.of(new Pair("platform", "Android"), new Pair("page name", "contacts"))));
        return Unit.INSTANCE;
    }
}
