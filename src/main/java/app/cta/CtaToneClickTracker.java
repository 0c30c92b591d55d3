/*
 * Runs as a coroutine body that logs a "jc mobile app cta clicked" analytics event naming the tone
 * currently selected in RephraseViewModel. invoke creates a fresh instance tied to the given
 * continuation and runs invokeSuspend at once, and nothing in it suspends. The tone is read when
 * the body runs, not when the instance is made, so the event reports whatever selectedTone holds
 * at that moment.
 */
package app.cta;

import app.analytics.EventTracker;
import collections.MapUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import failures.UnmatchedBranchException;
import tracking.AnalyticsTracker;
import upload.ResultKt;

import java.util.Map;

public final class CtaToneClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RephraseViewModel viewModel;

    public CtaToneClickTracker(RephraseViewModel rephraseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation2) {
        return new CtaToneClickTracker(this.viewModel, continuation2);
    }

    @Override
    public Object invoke(Object queueParam1, Object queueParam2) {
        ((CtaToneClickTracker) create((CoroutineScope) queueParam1, (Continuation) queueParam2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If selectedTone holds null, the switch below throws NullPointerException before any
        // branch is chosen.
        CtaTone ctaTone = (CtaTone) this.viewModel.selectedTone.getValue();
        String message;
        // Maps each constant to its analytics label, which differs from the enum name: EMPATHETIC
        // gives "Empathy" and URGENT gives "Urgency". All five constants have a case, so the
        // default fires only for a constant that is not listed here.
        switch (ctaTone) {
            case EMPATHETIC:
                message = "Empathy";
                break;
            case PROFESSIONAL:
                message = "Professional";
                break;
            case ENGAGING:
                message = "Engagement";
                break;
            case CONFIDENT:
                message = "Confidence";
                break;
            case URGENT:
                message = "Urgency";
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        Map map = MapUtils.mapOf(new Pair("platform", "Android"), new Pair("cta tone name", message));
        EventTracker tracker = this.viewModel.analyticsHelper;
        // The event goes straight to the tracker's client rather than through the tracker's own
        // track method.
        AnalyticsTracker.logEvent(tracker.client, "jc mobile app cta clicked", map, 4);
        return Unit.INSTANCE;
    }
}
