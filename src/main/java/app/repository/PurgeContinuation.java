/*
 * Resumption frame for AvailabilityRepository.getAvailability. invokeSuspend saves the finished
 * step's outcome, sets the resume bit and calls getAvailability again with this frame. A
 * suspension marker is returned untouched and any other outcome is boxed.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int state;
    public AvailabilityRepository savedRepository;
    public final AvailabilityRepository availabilityRepository;

    public PurgeContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The bit lets getAvailability reuse this frame, with its flag and savedRepository slots,
        // rather than start a new call.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.availabilityRepository.getAvailability(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
