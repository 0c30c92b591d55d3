/*
 * Resumes getErrorMessage with a null argument and itself after storing the resume value and
 * setting label's sign bit. The method's return value, suspended marker or not, is passed back
 * unchanged.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for UserRepository.getErrorMessage
public final class SimpleSourceContinuationB extends ContinuationImpl {
  public final UserRepository owner;
  public int label;
  public Object result;

  public SimpleSourceContinuationB(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.getErrorMessage(null, this);
  }
}
