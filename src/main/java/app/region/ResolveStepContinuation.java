/*
 * Suspension frame for StringResources.resolveStep, holding two RegionChain locals across
 * suspension. invokeSuspend stores the result, sets the sign bit of label, and calls resolveStep
 * again with null as its first argument and this frame as continuation.
 */
package app.region;

import app.common.StringResources;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for [StringResources#resolveStep]. */
public final class ResolveStepContinuation extends ContinuationImpl {
    public RegionChain first;
    public RegionChain second;
    public int label;
    public Object result;

    public ResolveStepContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StringResources.resolveStep(null, this);
    }
}
