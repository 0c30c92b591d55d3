/*
 * A coroutine block that queries the view model's player and returns the result boxed as a Long.
 * create makes a fresh instance holding the same view model. invoke runs that instance's body
 * right away, and the body returns without suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Queries the player on a coroutine and returns the result as a Long.
 */
public final class DurationReader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PlayerViewModel viewModel;

	public DurationReader(PlayerViewModel viewModel, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}

	public final Continuation create(Object value, Continuation completion) {
		return new DurationReader(this.viewModel, (Continuation)completion);
	}

	public final Object invoke(Object p1, Object p2) {
		return ((DurationReader)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		l5.i_2.U(obj);
		// This is the same getCurrentPosition call that CurrentPositionReader makes, so both
		// blocks yield the playback position in milliseconds.
		long position = this.viewModel.player.getCurrentPosition();
		return Long.valueOf(position);
	}
}
