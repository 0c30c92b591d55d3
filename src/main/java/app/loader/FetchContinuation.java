/*
 * Continuation for MessagePagingSource's suspending load: when resumed, invokeSuspend keeps the
 * result and calls load again on the same outer instance, passing itself.
 */
package app.loader;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 and I$0 are public and never set in this class; only code outside it writes or reads
     * them.
     */
    public MessagePagingSource L$0;
    public int I$0;
    public Object result;
    public int label;
    public final MessagePagingSource this$0;

    public FetchContinuation(MessagePagingSource messagePagingSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = messagePagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
