package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.checkStatus
public final class FlaggedSourceContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String path;
  public String kind;
  public boolean force;
  public UserRepository source;
  public int label;
  public Object result;

  public FlaggedSourceContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Setting the sign bit of label flags a resumption of checkStatus. The continuation is the last
   * argument, and the rest are placeholders.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.checkStatus(null, null, false, this);
    // The suspended marker is returned unwrapped. Only completed values are boxed in Result.
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
