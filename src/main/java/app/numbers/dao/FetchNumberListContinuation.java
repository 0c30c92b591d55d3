/*
 * Holds the suspended state of a call to FormBodyFactory.fetchNumberList: the NumberDao, the items
 * list, the resumed result and the label.
 */
package app.numbers.dao;

import app.ui.compose3.FormBodyFactory;

import java.util.List;

public final class FetchNumberListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public NumberDao dao;
    public List items;

    public FetchNumberListContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set so the re-entered call treats this as a resumption.
        this.label |= 0x80000000;
        return FormBodyFactory.fetchNumberList(null, null, this);
    }

}
