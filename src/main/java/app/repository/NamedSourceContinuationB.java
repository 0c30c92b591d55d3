/*
 * Holds a suspended isSuccessful call's name, tag and repository. invokeSuspend stores the resume
 * value, sets the sign bit of label, so 3 becomes -2147483645, and re-enters isSuccessful.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.isSuccessful
public final class NamedSourceContinuationB extends ContinuationImpl {
  public final UserRepository owner;
  public String name;
  public String tag;
  public UserRepository source;
  public int label;
  public Object result;

  public NamedSourceContinuationB(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.isSuccessful(null, null, this);
    // Only a finished value is boxed; the suspended marker must reach the caller untouched so it
    // suspends as well.
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
