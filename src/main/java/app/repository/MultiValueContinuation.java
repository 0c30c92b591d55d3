/*
 * Holds a suspended applyRemoteConfig call's FeatureFlags request and three untyped values. On
 * resume it stores the result, sets label's sign bit and calls applyRemoteConfig on SessionSync
 * with null and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inbox.FeatureFlags;

// Continuation state for SessionSync.applyRemoteConfig
public final class MultiValueContinuation extends ContinuationImpl {
  public final SessionSync owner;
  public FeatureFlags request;
  public Object first;
  public Object second;
  public Object third;
  public int label;
  public Object result;

  public MultiValueContinuation(SessionSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.applyRemoteConfig(null, this);
  }
}
