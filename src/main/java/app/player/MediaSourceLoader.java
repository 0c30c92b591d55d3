/*
 * A coroutine block that points the view model's ExoPlayer at the recording behind a URL string
 * and prepares it at the speed selected in the view model. invokeSuspend first registers a
 * PlayerListener built from the view model and player. It then sets a media item parsed from the
 * URL, copies the chosen speed into the playback parameters and calls prepare. create copies the
 * URL and view model into a fresh instance, and invoke runs it.
 */
package app.player;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.calls2.PlayerListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the media source into the player and applies the selected speed.
 */
public final class MediaSourceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PlayerViewModel viewModel;
	public final String mediaUrl;

	public MediaSourceLoader(Continuation completion, String mediaUrl, PlayerViewModel viewModel) {
		super(2, completion);
		this.viewModel = viewModel;
		this.mediaUrl = mediaUrl;
	}

	/** The block FetchTranscriptionTask runs on the main thread, for the recording at [mediaUrl]. */
	public MediaSourceLoader(String mediaUrl, PlayerViewModel viewModel) {
		this(null, mediaUrl, viewModel);
	}

	/** Runs the block (it does not suspend). */
	public final Object invoke() {
		return invokeSuspend(Unit.INSTANCE);
	}

	public final Continuation create(Object value, Continuation completion) {
		PlayerViewModel vm = this.viewModel;
		return new MediaSourceLoader((Continuation)completion, this.mediaUrl, vm);
	}

	public final Object invoke(Object p1, Object p2) {
		return ((MediaSourceLoader)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons  = CoroutineSingletons.COROUTINE_SUSPENDED;
		l5.i_2.U(obj);
		PlayerViewModel vm = this.viewModel;
		ExoPlayer vm0 = vm.player;

		PlayerListener pl = new PlayerListener(vm, vm0, 2);
		// Throws a NullPointerException here, before any listener or media is touched, if the view
		// model holds no player.
		vm0.getClass();
		vm0.addListener(pl);

		MediaItem dPair = MediaItem.fromUri(Uri.parse(this.mediaUrl));
		vm0.setMediaItem(dPair);

		PlaybackSpeed playbackSpeed = (PlaybackSpeed)vm.getSpeed().getValue();
		float speed = playbackSpeed.getValue();
		PlaybackParameters parameters = vm0.getPlaybackParameters();
		// Only the speed changes, and pitch is taken from the current parameters. For example,
		// choosing 1.5 while pitch is 1.0 gives speed 1.5 at pitch 1.0.
		vm0.setPlaybackParameters(new PlaybackParameters(speed, parameters.pitch));
		// prepare comes last, so the listener, media item and speed are already in place when the
		// player starts loading.
		vm0.prepare();
		return Unit.INSTANCE;
	}
}
