/*
 * Keeps a suspended uploadFile call's three strings, two flags and owning repository, and on
 * resume re-enters uploadFile with this object as continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.uploadFile
public final class DoubleFlaggedRequestContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String path;
  public String kind;
  public String name;
  public boolean force;
  public boolean refresh;
  public UserRepository source;
  public int label;
  public Object result;

  public DoubleFlaggedRequestContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.uploadFile(null, null, null, false, false, this);
    // The suspended marker passes back unchanged so the caller suspends as well; any other value
    // is wrapped by Results.box.
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
