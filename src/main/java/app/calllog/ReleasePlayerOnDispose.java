/*
 * Releases the WakeLock once the list has stopped scrolling: the body checks the ScrollOwner's
 * scroll state and calls WakeLock.release only when it reports idle, and otherwise does nothing.
 * invoke runs the body at once and returns Unit in both cases.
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

public final class ReleasePlayerOnDispose extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WakeLock wakeLock;
    public final ScrollOwner lazyListState;

    public ReleasePlayerOnDispose(ScrollOwner utils2, WakeLock utils, Continuation androidUtilsKt) {
        super(2, androidUtilsKt);
        this.lazyListState = utils2;
        this.wakeLock = utils;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both references into a new instance bound to the given continuation; no
        // per-call state is stored.
        return new ReleasePlayerOnDispose(this.lazyListState, this.wakeLock, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReleasePlayerOnDispose lambda = (ReleasePlayerOnDispose) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // While a scroll is in progress the lock stays held, and this step does not retry, so only
        // a later run can release it.
        if (this.lazyListState.scrollState.isIdle()) {
            WakeLock.release(this.wakeLock);
        }
        return Unit.INSTANCE;
    }
}
