/*
 * Resumption frame for AvailabilityRepository.getRingtoneUri; it re-enters getRingtoneUri with
 * this frame after the awaited step completes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AvailabilityRepository availabilityRepository;

    public FlushContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The result, a suspension marker included, goes back to the caller unchanged, with no
        // boxing step.
        return this.availabilityRepository.getRingtoneUri(this);
    }
}
