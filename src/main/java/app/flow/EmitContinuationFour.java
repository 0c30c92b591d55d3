/*
 * Saves the paused point of one ItemClickCallback.emit call. On resume it records the delivered
 * value and re-enters emit with itself as the continuation, so emit can continue from the stored
 * label using that result.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationFour extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call to emit
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public final ItemClickCallback owner;

    public EmitContinuationFour(ItemClickCallback owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
