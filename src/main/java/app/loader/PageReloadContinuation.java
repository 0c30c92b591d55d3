/*
 * Continuation for PageLoader's suspending load: when resumed, invokeSuspend keeps the result and
 * calls load again on the same outer instance, passing itself.
 */
package app.loader;

public final class PageReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 and I$0 are public and never set in this class; only code outside it writes or reads
     * them.
     */
    public PageLoader L$0;
    public int I$0;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public PageReloadContinuation(PageLoader pageLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load((androidx.paging.PagingSource.LoadParams) null, this);
    }
}
