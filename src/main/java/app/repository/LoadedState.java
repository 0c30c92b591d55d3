/*
 * Suspend lambda that yields the current loadedState value from AvailabilityRepository's
 * userPreferences. create makes a copy bound to a new continuation, and invoke runs that copy
 * immediately with Unit. invokeSuspend returns the value in one step, so the coroutine never
 * suspends.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadedState extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final AvailabilityRepository availabilityRepository;

    public LoadedState(AvailabilityRepository availabilityRepository2, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        this.availabilityRepository = availabilityRepository2;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LoadedState(this.availabilityRepository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((LoadedState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the preference is read.
        ResultKt.throwOnFailure($result);
        return this.availabilityRepository.userPreferences.loadedState;
    }
}
