/*
 * Re-enters NumberRepository.activateMessagingNumber with null and itself on resume. The incoming
 * value is stored in value, while result is a separate saved field, and label gets its sign bit
 * before the call.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for NumberRepository.activateMessagingNumber
public final class NamedServiceContinuationB extends ContinuationImpl {
  public final NumberRepository owner;
  public String phoneNumber;
  public Object result;
  public int label;
  public Object value;

  public NamedServiceContinuationB(NumberRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.label |= Integer.MIN_VALUE;
    return owner.activateMessagingNumber(null, this);
  }
}
