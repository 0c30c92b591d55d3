/*
 * Resumes a suspended getDataUrl call, which saves no locals here beyond label and result. It
 * flags label with its sign bit, re-enters getDataUrl with null and itself, and boxes any finished
 * value with Results.box.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.getDataUrl
public final class SimpleSourceContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public int label;
  public Object result;

  public SimpleSourceContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.getDataUrl(null, this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
