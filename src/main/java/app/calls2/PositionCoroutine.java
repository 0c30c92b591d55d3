package app.calls2;

import Cd.C_2;
import Hd.d_2;
import Id.a_2;
import Jd.j_2;
import Qd.c_2;
import upload.i_2;

/**
 * Suspend block returning the controller's current position as a boxed Long.
 */
public final class PositionCoroutine extends j_2 implements c_2 {
    public final CallDetailsViewModel player;

    public PositionCoroutine(CallDetailsViewModel playerState, d_2 completion) {
        super(2, completion);
        this.player = playerState;
    }

    @Override
    public final d_2 create(Object result, d_2 completion) {
        // The first argument is ignored; only the model is carried over.
        return new PositionCoroutine(this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PositionCoroutine) create(scope, (d_2) completion)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object pre) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result before reading the position.
        i_2.U(pre);
        return new Long(player.playbackController.R());
    }
}
