/*
 * Coroutine body that points the view model's ExoPlayer at a URI string and starts preparing it.
 * invoke builds a fresh instance through create and runs invokeSuspend at once; the body has no
 * suspension point.
 */
package app.calls2;

import android.net.Uri;

import Cd.C_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import upload.i_2;

public final class PlayUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallDetailsViewModel player;
    public final String uri;

    public PlayUriCoroutine(Continuation completion, CallDetailsViewModel vm, String uri) {
        super(2, completion);
        this.player = vm;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        return new PlayUriCoroutine(completion, player, uri);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((PlayUriCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        i_2.U(result);


        ExoPlayer controller = player.playerManager;


        PlayerListener listener = new PlayerListener(player, controller, 0);

        // Throws NullPointerException here if playerManager is null, before any listener is
        // attached.
        controller.getClass();
        // Registered before prepare so that it receives the state changes prepare triggers; each
        // run adds another PlayerListener.
        controller.addListener(listener);


        String url = uri;

        // setMediaItem replaces whatever the player held, and prepare then begins loading the new
        // item.
        controller.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        controller.prepare();

        return C_2.a;
    }
}
