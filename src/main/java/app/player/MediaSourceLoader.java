package app.player;

import android.net.Uri;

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
		// The listener is registered before the media is set so it also sees the state changes
		// caused by loading.
		M2.E_2 vm0 = vm.player;

		PlayerListener pl = new PlayerListener(vm, vm0, 2);
		vm0.getClass();
		vm0.C.a(pl);

		// The URL is parsed as is; an unparseable or empty string still produces a Uri and any
		// failure surfaces in the player.
		F2.D_2 dPair = F2.D_2.b(Uri.parse(this.mediaUrl));
		vm0.E(dPair);

		// The currently selected speed is applied with the second existing playback parameter kept
		// as it was, then the player is prepared.
		PlaybackSpeed playbackSpeed = (PlaybackSpeed)vm.speed.getValue();
		float speed = playbackSpeed.getValue();
		vm0.w0();
		F2.M_2 parameters = vm0.z0.o;
		vm0.m0(new F2.M_2(speed, parameters.b));
		vm0.f0();
		return Unit.INSTANCE;
	}
}
