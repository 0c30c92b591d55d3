/*
 * Keeps the repository source of a suspended getUserInfo call and re-enters getUserInfo with a
 * null argument and itself on resume. It returns the suspended marker unchanged and boxes any
 * other value.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.getUserInfo
public final class SourceResultContinuationF extends ContinuationImpl {
  public final UserRepository owner;
  public UserRepository source;
  public int label;
  public Object result;

  public SourceResultContinuationF(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.getUserInfo(null, this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
