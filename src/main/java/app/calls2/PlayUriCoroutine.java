package app.calls2;

import android.net.Uri;

import Cd.C_2;
import Hd.d_2;
import Id.a_2;
import Jd.j_2;
import Qd.c_2;
import ce.G_2;
import F2.D_2;
import M2.E_2;
import upload.i_2;

/**
 * Suspend block that registers a player listener, then loads and starts the given URI.
 */
public final class PlayUriCoroutine extends j_2 implements c_2 {
    public final CallDetailsViewModel player;
    public final String uri;

    public PlayUriCoroutine(d_2 completion, CallDetailsViewModel vm, String uri) {
        super(2, completion);
        this.player = vm;
        this.uri = uri;
    }

    @Override
    public final d_2 create(Object coroutineScope, d_2 completion) {
        // Rebuilds with the same model and URI so each launch gets fresh state.
        return new PlayUriCoroutine(completion, player, uri);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((PlayUriCoroutine) create((G_2) coroutineScope, (d_2) completion)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspendedFlag = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any work runs.
        i_2.U(result);


        E_2 controller = player.playbackController;


        PlayerListener listener = new PlayerListener(player, controller, 0);

        controller.getClass();
        // The listener is added before the media item is set, so the first state changes are seen.
        controller.C.a(listener);


        String url = uri;

        // The string is parsed without checks; a malformed value still yields a Uri.
        controller.E(D_2.b(Uri.parse(url)));
        controller.f0();

        return C_2.a;
    }
}
