/*
 * Resume frame for a suspending call: invokeSuspend stores the incoming result, sets the sign bit
 * of label, and calls a_2.p with a null first argument and this frame, returning what that call
 * returns.
 */
package app.ui.compose2;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import I8.a_2;

public final class ContinuationState extends ContinuationImpl {

    public AwaitPointerEventScope owner;

    public int label;

    public Object result;

    public ContinuationState(Continuation parent) {
        super(parent);
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return a_2.p(null, this);
    }

}
