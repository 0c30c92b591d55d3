package app.calls2;

import core.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda2;

import functions.SuspendFunction2;

import upload.ResultKt;

import scope.CoroutineScope;

import media.ToneViewModel;

/**
 * Coroutine that releases the player once when run, for example on disposal.
 */
public final class ReleasePlayerLambda extends SuspendLambda2
        implements SuspendFunction2 {

    public final ToneViewModel player;

    public ReleasePlayerLambda(ToneViewModel player, Continuation2 continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ReleasePlayerLambda(player, continuation);
    }

    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        return ((ReleasePlayerLambda) create((CoroutineScope) scope,
                (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Runs after the failure check, so a failed resume never releases the player.
        player.release();
        return Unit.INSTANCE;
    }

}
