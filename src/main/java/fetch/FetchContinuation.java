/*
 * Holds the suspended state of FetchOwner.fetchInternal. On resume it keeps the incoming result,
 * sets the top bit of label while leaving its other bits unchanged, and calls fetchInternal again
 * with a null first argument and itself.
 */
package fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final FetchOwner owner;
    public Object result;
    public int label;

    public FetchContinuation(FetchOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchInternal(null, this);
    }
}
