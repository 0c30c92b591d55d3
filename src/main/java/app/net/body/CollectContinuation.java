/*
 * Holds the paused state of a ContentCollector emit call: the resume value, a flow collector and a
 * label. On resume it stores the value, sets the sign bit of label while keeping its lower bits,
 * and calls emit on the owner with null and itself.
 */
package app.net.body;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final ContentCollector owner;

    public CollectContinuation(ContentCollector contentCollector, Continuation completion) {
        super(completion);
        this.owner = contentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // re-enter the suspended emit with this continuation
        return this.owner.emit(null, this);
    }
}
