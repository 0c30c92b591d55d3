/*
 * Holds the suspended state of FetchOwner.resolve. On resume, invokeSuspend stores the result in
 * second, sets the top bit of state and calls resolve again with this object.
 */
package fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sizes.Holder;

public final class ResolveContinuation extends ContinuationImpl {

    public final FetchOwner owner;
    public FetchOwner outer;
    public Object first;
    public Object second;
    public Holder holder;
    public int state;

    public ResolveContinuation(FetchOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        second = result;
        state |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
