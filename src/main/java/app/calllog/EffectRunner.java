package app.calllog;

import core.Unit;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda2;

import functions.SuspendFunction2;

import coroutines.Continuation2;

import scopes.CoroutineScope;

import lists.LazyListState;

import upload.ResultKt;

import locks.WakeLock;

/**
 * Coroutine effect that releases the wake lock if the list is scrolling when it runs.
 */
public final class EffectRunner extends SuspendLambda2 implements SuspendFunction2 {

    public final LazyListState controller;
    public final WakeLock handle;

    public EffectRunner(LazyListState controller, WakeLock handle, Continuation2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.handle = handle;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new EffectRunner(controller, handle, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectRunner)create((CoroutineScope)scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before doing any work.
        ResultKt.throwOnFailure(result);
        // The lock is released only while a scroll is in progress. Otherwise the handle is left as
        // it is.
        if (controller.scrollState.isActive()) {
            WakeLock.release(handle);
        }
        return Unit.INSTANCE;
    }
}
