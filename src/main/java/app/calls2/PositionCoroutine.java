/*
 * Coroutine body that reads the current playback position, in milliseconds, from the view model's
 * ExoPlayer and returns it boxed as a Long.
 */
package app.calls2;

import Cd.C_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import upload.i_2;

public final class PositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallDetailsViewModel player;

    public PositionCoroutine(CallDetailsViewModel playerState, Continuation completion) {
        super(2, completion);
        this.player = playerState;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // The first argument is ignored; only the view model and the completion carry over to the
        // new instance.
        return new PositionCoroutine(this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PositionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object pre) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i_2.U(pre);
        // There is no suspension point, so the position is returned as the result at once rather
        // than COROUTINE_SUSPENDED.
        return new Long(player.playerManager.getCurrentPosition());
    }
}
