/*
 * Keeps an untyped source for a suspended fetchCategories call. On resume it sets label's sign
 * bit, so a label of 1 becomes -2147483647, re-enters fetchCategories with itself, and wraps each
 * finished value in Results.box.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.fetchCategories
public final class SourceResultContinuationB extends ContinuationImpl {
  public final UserRepository owner;
  public Object source;
  public int label;
  public Object result;

  public SourceResultContinuationB(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.fetchCategories(this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
