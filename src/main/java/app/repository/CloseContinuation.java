/*
 * Resumption frame for AvailabilityRepository.saveSetting. invokeSuspend stores the completed
 * step's outcome, flags a resume and calls saveSetting again with this frame. A suspension marker
 * is passed upward and a direct result is boxed.
 */
package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public String firstString;
    public int state;
    public final AvailabilityRepository availabilityRepository;

    public CloseContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit separates a resume from a fresh call, letting saveSetting continue from the
        // label in state.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.availabilityRepository.saveSetting((String) null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
