/*
 * Resumption state for NumberRepository.syncMessagingNumbers with a single untyped saved value.
 * invokeSuspend records the incoming value, flags label with Integer.MIN_VALUE and calls the
 * method again with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for NumberRepository.syncMessagingNumbers
public final class ServiceResultContinuationB extends ContinuationImpl {
  public final NumberRepository owner;
  public Object first;
  public int label;
  public Object result;

  public ServiceResultContinuationB(NumberRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.syncMessagingNumbers(this);
  }
}
