/*
 * Continuation carrying state for requester.b. invokeSuspend records the resumed result and sets
 * the sign bit of label. It then calls requester.b again with a null first argument and this
 * continuation.
 */
package ui.bringintoview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.geometry.Rect;

public final class BringIntoViewContinuation extends ContinuationImpl {
    public Rect bounds;
    public Object[] items;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final d_2 requester;

    public BringIntoViewContinuation(d_2 requester, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.requester = requester;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.requester.b(null, this);
    }
}
