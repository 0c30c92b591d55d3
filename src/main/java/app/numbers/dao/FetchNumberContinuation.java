/*
 * Holds the suspended state of a call to ComposeSections.removeItemSuspend: the dao, the string
 * value, the resumed result and the label.
 */
package app.numbers.dao;

import app.ui.compose3.ComposeSections;

public final class FetchNumberContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public MessagingTables dao;
    public String value;

    public FetchNumberContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry to mark this call as a resumption.
        this.label |= 0x80000000;
        return ComposeSections.removeItemSuspend(null, null, this);
    }

}
