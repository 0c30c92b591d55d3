/*
 * A coroutine block that sends one analytics event each time it runs, recording a view of the
 * transcription page through the view model's analyticsHelper. The event carries its name string
 * plus two Pair values, platform and page name, which pass through Dd.F_2.n0 before reaching the
 * event. create and invoke copy the view model into a fresh instance and run its body, which
 * returns Unit without suspending.
 */
package app.player;

import app.analytics.AnalyticsEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tracks page views for the transcription page.
 */
public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public PageViewTracker(PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageViewTracker(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(p1);
        // The event name, keys and values are literal strings sent as written, so editing any of
        // them changes what analytics records.
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app page viewed",
                Dd.F_2.n0(new Pair("platform", "Android"), new Pair("page name", "transcription"))));
        return Unit.INSTANCE;
    }
}
