/*
 * Coroutine body built from a CallQualityMetrics2 and a Function0. create copies both into a new
 * instance, and invoke runs that instance's invokeSuspend directly, which completes without
 * suspending.
 */
package app.calling.live;

import kotlinx.coroutines.CoroutineScope;
import results.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs the action once, if the metrics report a fault
public final class ConditionalRunAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallQualityMetrics2 metrics;
    public final Function0 action;

    public ConditionalRunAction(CallQualityMetrics2 metrics, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.metrics = metrics;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new instance carries only the metrics, the action
        // and the continuation.
        return new ConditionalRunAction(this.metrics, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalRunAction conditionalRunAction = (ConditionalRunAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalRunAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        CallQualityMetrics2 metrics = this.metrics;
        // Null metrics count as no fault; the action runs only when getFaultedMetric returns a
        // non-null value.
        if ((metrics != null ? metrics.getFaultedMetric() : null) != null) {
            // The action's return value is discarded; the coroutine always returns Unit.
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
