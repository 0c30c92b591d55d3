package app.calls.ui;

import core.Pair2;
import core.Unit;
import collections.MapUtils;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;
import scopes.CoroutineScope;
import functions.SuspendFunction2;

import app.analytics.AnalyticsEvent;
import app.contacts.EditContactViewModel;

import upload.ResultKt;

/**
 * Effect that records one teams page view each time it runs.
 */
public final class TeamsPageViewEffect extends SuspendLambda2 implements SuspendFunction2 {
    public final EditContactViewModel state;

    public TeamsPageViewEffect(EditContactViewModel editContactViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.state = editContactViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new TeamsPageViewEffect(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance per run and executes it with Unit; nothing suspends.
        return ((TeamsPageViewEffect) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Keep event name and keys aligned with the contacts and phonebook effects; only the page
        // name differs.
        this.state.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed", MapUtils.of(new Pair2("platform", "Android"), new Pair2("page name", "teams"))));
        return Unit.INSTANCE;
    }
}
