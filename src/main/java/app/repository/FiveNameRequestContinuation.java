/*
 * Keeps a suspended updateAgentSettings call's five strings and repository, then re-enters
 * updateAgentSettings on resume with null arguments and this object.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import libnames.Results;

// Continuation state for UserRepository.updateAgentSettings
public final class FiveNameRequestContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String agentId;
  public String name;
  public String tag;
  public String kind;
  public String label;
  public UserRepository source;
  /**
   * The int step state is stateLabel, because label is one of the saved strings; invokeSuspend
   * sets the sign bit of stateLabel, never of label.
   */
  public int stateLabel;
  public Object result;

  public FiveNameRequestContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateLabel |= Integer.MIN_VALUE;
    Object r = owner.updateAgentSettings(null, null, null, null, null, this);
    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
    return Results.box(r);
  }
}
