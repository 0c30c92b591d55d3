/*
 * Resumes a suspended SessionSync.isDisabled call, which takes no argument besides its
 * continuation, by storing the value, setting label's sign bit and calling isDisabled with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SessionSync.isDisabled
public final class ResultContinuation extends ContinuationImpl {
  public final SessionSync owner;
  public int label;
  public Object result;

  public ResultContinuation(SessionSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.isDisabled(this);
  }
}
