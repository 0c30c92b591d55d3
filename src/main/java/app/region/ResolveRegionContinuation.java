/*
 * Suspension frame for RegionResolver.resolve. invokeSuspend keeps the resumed result and sets the
 * sign bit of label. It then calls resolve again on the same resolver with this frame and returns
 * whatever resolve returns.
 */
package app.region;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for [RegionResolver#resolve]. */
public final class ResolveRegionContinuation extends ContinuationImpl {
    public final RegionResolver resolver;
    public int label;
    public Object result;

    public ResolveRegionContinuation(RegionResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return resolver.resolve(this);
    }
}
