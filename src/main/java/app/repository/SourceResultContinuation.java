/*
 * Holds the SessionSync source of a suspended checkLoginStatus call. On resume it sets label's
 * sign bit, calls checkLoginStatus with itself, returns a suspended marker unchanged and boxes any
 * other value with Results.box.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for SessionSync.checkLoginStatus
public final class SourceResultContinuation extends ContinuationImpl {
  public final SessionSync owner;
  public SessionSync source;
  public int label;
  public Object result;

  public SourceResultContinuation(SessionSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.checkLoginStatus(this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
