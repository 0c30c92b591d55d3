/*
 * Frame for a suspended PendingResult.await call: on resumption invokeSuspend keeps the result,
 * sets the label's top bit and calls await again with this object as its continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LAwaitContinuation extends ContinuationImpl {
  public String savedText;
  public int label;
  public final PendingResult pendingResult;

  public LAwaitContinuation(PendingResult pendingResult, ContinuationImpl completion) {
    super(completion);
    this.pendingResult = pendingResult;
  }
  public Object result;
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR keeps the low bits: 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.pendingResult.await(this);
  }
}
