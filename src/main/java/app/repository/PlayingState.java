/*
 * Suspend lambda that yields the playingState value held in AvailabilityRepository's
 * userPreferences. create copies it onto a new continuation, and invoke runs that copy at once
 * with Unit. invokeSuspend finishes in a single step without suspending.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayingState extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final AvailabilityRepository availabilityRepository;

    public PlayingState(AvailabilityRepository availabilityRepository2, Continuation continuation) {
        // The 2 is the arity of Function2: a scope and a continuation.
        super(2, continuation);
        this.availabilityRepository = availabilityRepository2;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PlayingState(this.availabilityRepository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((PlayingState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when resumed with a failure, before any preference is read.
        ResultKt.throwOnFailure($result);
        // The field is read when the coroutine runs, not when the lambda is built.
        return this.availabilityRepository.userPreferences.playingState;
    }
}
