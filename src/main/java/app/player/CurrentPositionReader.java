/*
 * A coroutine block that reads the current position of the view model's player and returns it
 * boxed as a Long. create copies the view model into a fresh instance for the given completion.
 * invoke builds that instance and runs its body at once, and the body returns its value directly
 * instead of suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the current playback position from the player.
 */
public final class CurrentPositionReader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PlayerViewModel viewModel;

	public CurrentPositionReader(PlayerViewModel viewModel, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}

	/**
	 * The incoming value is ignored; only the view model carries over to the new instance.
	 */
	public final Continuation create(Object value, Continuation completion) {
		return new CurrentPositionReader(this.viewModel, (Continuation) completion);
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((CurrentPositionReader)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		l5.i_2.U(p1);
		long p = this.viewModel.player.getCurrentPosition();
		return new Long(p);
	}
}
