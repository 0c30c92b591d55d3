/*
 * Holds the suspended state of a call to FormBodyFactory.fetchNumber: the NumberDao, the string
 * value, the resumed result and the label.
 */
package app.numbers.dao;

import app.ui.compose3.FormBodyFactory;

public final class FetchNumberContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public NumberDao dao;
    public String value;

    public FetchNumberContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption of this frame.
        this.label |= 0x80000000;
        return FormBodyFactory.fetchNumber(null, null, this);
    }

}
