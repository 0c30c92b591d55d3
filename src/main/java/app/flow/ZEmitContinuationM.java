/*
 * Frame for one suspended ValueCollector.emit call: invokeSuspend keeps the delivered result, sets
 * the label's top bit and calls emit again with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZEmitContinuationM extends ContinuationImpl {
  public int label;
  public final ValueCollector collector;

  public ZEmitContinuationM(ValueCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }
  public Object result;
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // For example, label 3 becomes 0x80000003.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit((Object)null, this);
  }
}
