/*
 * Starts playback of a URL on the FilterViewModel's ExoPlayer in one coroutine step. The body
 * attaches a PlayerListener, loads the media item parsed from url, requests play-when-ready and
 * then prepares. invoke runs the body immediately and returns Unit, discarding the body's result.
 */
package app.calllog;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.calls2.PlayerListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayUriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel holder;
    public final String url;

    public PlayUriLambda(FilterViewModel voicemailPlayerHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.holder = voicemailPlayerHolder;
        this.url = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its first argument; only the holder and url are carried into the new
        // instance.
        return new PlayUriLambda(this.holder, this.url, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlayUriLambda lambda = (PlayUriLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterViewModel viewModel = this.holder;
        ExoPlayer callController = viewModel.callController;
        PlayerListener playerListener = new PlayerListener(viewModel, callController, 1);
        // getClass() throws NullPointerException here if the player is null, before any listener
        // is registered.
        callController.getClass();
        // The listener is added before prepare so it receives the state changes prepare starts,
        // and setPlayWhenReady(true) before prepare lets playback begin as soon as the media is
        // ready.
        callController.addListener(playerListener);
        callController.setMediaItem(MediaItem.fromUri(Uri.parse(this.url)));
        callController.setPlayWhenReady(true);
        callController.prepare();
        return Unit.INSTANCE;
    }
}
