/*
 * Resumption frame for AvailabilityRepository.getOptions; savedRepository is a slot for a value
 * kept across suspension. invokeSuspend re-enters getOptions with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OptionsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public AvailabilityRepository savedRepository;
    public final AvailabilityRepository availabilityRepository;

    public OptionsContinuation(AvailabilityRepository availabilityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Returns getOptions' outcome unchanged, suspension marker included, with no boxing step.
        return this.availabilityRepository.getOptions(this);
    }
}
