/*
 * Keeps a suspended activateCallingNumber call's phone number and an interim result, and re-enters
 * that method with null and itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for NumberRepository.activateCallingNumber
public final class NamedServiceContinuation extends ContinuationImpl {
  public final NumberRepository owner;
  public String phoneNumber;
  public Object result;
  public int label;
  /**
   * The resume value is stored here, not in result.
   */
  public Object value;

  public NamedServiceContinuation(NumberRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.label |= Integer.MIN_VALUE;
    return owner.activateCallingNumber(null, this);
  }
}
