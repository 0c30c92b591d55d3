/*
 * Coroutine body that passes its captured EffectState to the static EffectState.hold and then
 * completes at once with Unit.
 */
package app.reply.send;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.EffectState;

public final class StateCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectState state;
    /**
     * Only the state is captured, and create reuses it for each new instance.
     */
    public StateCollectorLambda(EffectState what, Continuation completion) {
        super(2, completion);
        this.state = what;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateCollectorLambda(this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateCollectorLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object what) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so hold runs only after a normal start.
        ResultKt.throwOnFailure(what);
        // hold is static and takes the state as an argument rather than being called on it.
        EffectState.hold(this.state);
        return Unit.INSTANCE;
    }
}
