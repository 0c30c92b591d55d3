/*
 * Suspension frame for RegionChain.resolveChain. Its fields keep that method's locals between
 * resumptions: the values array, the current chain, provider, size and index. invokeSuspend stores
 * the result, sets the sign bit of label and re-enters resolveChain with this frame.
 */
package app.region;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for [RegionChain#resolveChain]. */
public final class ResolveChainContinuation extends ContinuationImpl {
    public Object[] values;
    public final RegionChain owner;
    public RegionChain current;
    public RegionProvider provider;
    public int size;
    public int index;
    public int label;
    public Object result;

    public ResolveChainContinuation(RegionChain owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RegionChain.resolveChain(owner, this);
    }
}
