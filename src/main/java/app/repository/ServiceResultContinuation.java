/*
 * Keeps one untyped saved value for a suspended syncCallingNumbers call. On resume it sets label's
 * sign bit and re-enters syncCallingNumbers with itself, returning its result as is.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for NumberRepository.syncCallingNumbers
public final class ServiceResultContinuation extends ContinuationImpl {
  public final NumberRepository owner;
  public Object first;
  public int label;
  public Object result;

  public ServiceResultContinuation(NumberRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.syncCallingNumbers(this);
  }
}
