/*
 * Holds the suspended state of a call to ComposeSections.removeItemsSuspend: the MessagingTables
 * dao, the items list, the resumed result and the label.
 */
package app.numbers.dao;

import app.ui.compose3.ComposeSections;

import java.util.List;

public final class FetchNumbersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public MessagingTables dao;
    public List items;

    public FetchNumbersContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry so the call is handled as a resumption.
        this.label |= 0x80000000;
        return ComposeSections.removeItemsSuspend(null, null, this);
    }

}
