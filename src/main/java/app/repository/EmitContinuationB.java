/*
 * Lets a suspended SwitchingMapper.emit continue by storing the resume value, marking label with
 * its sign bit and calling emit again with null and itself; its own fields are only the emitter,
 * label and result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.screens.SwitchingMapper;

// Continuation state for SwitchingMapper.emit
public final class EmitContinuationB extends ContinuationImpl {
  public final SwitchingMapper emitter;
  public int label;
  public Object result;

  public EmitContinuationB(SwitchingMapper emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return emitter.emit(null, this);
  }
}
