package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.updateUser
public final class FlaggedRequestContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String path;
  public String kind;
  public String name;
  public boolean force;
  public UserRepository source;
  public int label;
  public Object result;

  public FlaggedRequestContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Setting the sign bit of label flags a resumption of updateUser. Here the continuation comes
   * last, and the nulls and false stand in for the saved fields.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.updateUser(null, null, null, false, this);
    // The suspended marker is returned unwrapped. Only completed values become a Result.
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
