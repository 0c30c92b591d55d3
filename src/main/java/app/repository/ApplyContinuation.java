package app.repository;

import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for setAvailability, keeping a flag, a string and an intermediate value across
 * suspension.
 */
public final class ApplyContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public Object savedValue;
    public String firstString;
    public int state;
    public final AvailabilityRepository availabilityRepository;

    public ApplyContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells setAvailability this is a resume, so it keeps its saved state.
        this.state |= Integer.MIN_VALUE;
        // The frame comes last, as Kotlin passes it; null and false are placeholders.
        Object outcome = this.availabilityRepository.setAvailability(null, false, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
