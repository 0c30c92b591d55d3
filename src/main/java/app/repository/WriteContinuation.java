/*
 * Resumption frame for AvailabilityRepository.updateStatus; firstString, number and
 * savedRepository are slots for values kept across suspension. invokeSuspend re-enters
 * updateStatus with this frame once the awaited step completes.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public int number;
    public int state;
    public AvailabilityRepository savedRepository;
    public final AvailabilityRepository availabilityRepository;

    public WriteContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // 0 fills the int parameter, which cannot take null, and null fills the other; both are
        // placeholders that a resumed call replaces from this frame.
        Object outcome = this.availabilityRepository.updateStatus(0, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
