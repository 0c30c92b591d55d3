/*
 * Keeps the state of a suspended SwitchingMapper.emit call and, when the coroutine resumes, hands
 * control back to emit with itself as the continuation.
 */
package app.flow;

import app.screens.SwitchingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BEmitContinuationF extends ContinuationImpl {
  public int label;
  public final SwitchingMapper mapper;

  public BEmitContinuationF(SwitchingMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }
  public Object result;
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit and keeps the low bits, so label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.mapper.emit((Object)null, this);
  }
}
