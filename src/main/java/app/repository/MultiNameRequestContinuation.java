/*
 * Saves a suspended registerDevice call's eight strings, a List and the repository. On resume it
 * re-enters registerDevice with nine nulls and itself, returning its result directly.
 */
package app.repository;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for UserRepository.registerDevice
public final class MultiNameRequestContinuation extends ContinuationImpl {
  public final UserRepository owner;
  public String name;
  public String path;
  public String kind;
  public String tag;
  public String label;
  public String value;
  public String scope;
  public String key;
  public List items;
  public UserRepository source;
  /**
   * Step state lives in label_, since label is a saved string; only label_ gets the sign bit.
   */
  public int label_;
  public Object result;

  public MultiNameRequestContinuation(UserRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label_ |= Integer.MIN_VALUE;
    return owner.registerDevice(null, null, null, null, null, null, null, null, null, this);
  }
}
