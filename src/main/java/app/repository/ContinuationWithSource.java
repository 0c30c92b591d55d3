/*
 * Holds hasPermission's saved permission, source and step label while that call is suspended. On
 * resume it stores the result, sets the sign bit of label and re-enters hasPermission with itself,
 * returning whatever that call gives.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for UserRepository.hasPermission
public final class ContinuationWithSource extends ContinuationImpl {
  public final UserRepository owner;
  public String permission;
  public UserRepository source;
  public int label;
  public Object result;

  public ContinuationWithSource(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.hasPermission(null, this);
  }
}
