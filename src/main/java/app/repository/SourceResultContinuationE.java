/*
 * Holds the repository source while getSkills is suspended. Resuming stores the value, ORs
 * Integer.MIN_VALUE into label, re-enters getSkills and boxes its result with Results.box unless
 * it suspended again.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.getSkills
public final class SourceResultContinuationE extends ContinuationImpl {
  public final UserRepository owner;
  public UserRepository source;
  public int label;
  public Object result;

  public SourceResultContinuationE(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.getSkills(this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
