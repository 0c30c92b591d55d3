/*
 * Releases the WakeLock when the ScrollOwner's scroll state is idle and otherwise leaves it held,
 * in a single coroutine step. invoke builds a fresh instance through create, runs its body
 * immediately and always returns Unit.
 */
package app.calllog;

import power.WakeLock;
import state.ScrollOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReleasePlayerWhenIdle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WakeLock wakeLock;
    public final ScrollOwner lazyListState;

    public ReleasePlayerWhenIdle(ScrollOwner utils2, WakeLock utils, Continuation androidUtilsKt) {
        super(2, androidUtilsKt);
        this.lazyListState = utils2;
        this.wakeLock = utils;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same ScrollOwner and WakeLock; the first argument to create
        // is not kept.
        return new ReleasePlayerWhenIdle(this.lazyListState, this.wakeLock, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReleasePlayerWhenIdle lambda = (ReleasePlayerWhenIdle) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The idle check happens once per run: if the list is still scrolling, nothing is released
        // and nothing is scheduled for later.
        if (this.lazyListState.scrollState.isIdle()) {
            WakeLock.release(this.wakeLock);
        }
        return Unit.INSTANCE;
    }
}
