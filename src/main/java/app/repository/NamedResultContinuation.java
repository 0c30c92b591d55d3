/*
 * Saves the team id and repository of a suspended getTeamAgents call and re-enters getTeamAgents
 * when the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.getTeamAgents
public final class NamedResultContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String teamId;
  public UserRepository source;
  public int label;
  public Object result;

  public NamedResultContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = owner.getTeamAgents(null, this);
    // A suspended marker is returned as is; any finished value is passed through Results.box
    // first.
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
