/*
 * Carries updateProfile's user id, token and repository across a suspension, re-entering
 * updateProfile with two nulls and itself on resume. A suspended marker goes back unchanged, any
 * other value through Results.box.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.updateProfile
public final class NamedSourceContinuationAlt extends ContinuationImpl {
  public final UserRepository owner;
  public String userId;
  public String token;
  public UserRepository source;
  public int label;
  public Object result;

  public NamedSourceContinuationAlt(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.updateProfile(null, null, this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
