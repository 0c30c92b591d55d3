/*
 * Keeps the state of a suspended ValueCollector.emit call; invokeSuspend saves the resumed result,
 * sets the label's top bit and calls emit again with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZEmitContinuationB extends ContinuationImpl {
  public int label;
  public final ValueCollector collector;

  public ZEmitContinuationB(ValueCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }
  public Object result;
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR keeps the low bits: 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit((Object)null, this);
  }
}
