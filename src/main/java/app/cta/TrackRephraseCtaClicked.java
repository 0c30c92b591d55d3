/*
 * Coroutine block that records one analytics event for the Initial_Rephrase_Used CTA click,
 * through the analytics helper of a RephraseViewModel. create gives a fresh instance the same
 * model and ignores the scope it receives. invokeSuspend checks the incoming result, builds the
 * event, tracks it without suspending and returns Unit.
 */
package app.cta;

import app.analytics.AnalyticsEvent;
import app.results.ResultChecks;
import app.util.MapUtils;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackRephraseCtaClicked extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RephraseViewModel viewModel;

    public TrackRephraseCtaClicked(RephraseViewModel rephraseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackRephraseCtaClicked(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackRephraseCtaClicked) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // ClickHandler kind 1 launches this block before it reads the rephrased message, so the
        // click is tracked even when no message is passed on.
        Map mutableMapOf = MapUtils.mapOf(new Pair("platform", "Android"), new Pair("cta name", "Initial_Rephrase_Used"));
        this.viewModel.analyticsHelper.track(new AnalyticsEvent("jc mobile app cta clicked", mutableMapOf));
        return Unit.INSTANCE;
    }
}
