/*
 * Keeps the user id, token and repository of a suspended login call. On resume it sets label's
 * sign bit, re-enters login and boxes the outcome with Results.box unless login suspended again.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.login
public final class NamedSourceContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String userId;
  public String token;
  public UserRepository source;
  public int label;
  public Object result;

  public NamedSourceContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.login(null, null, this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
