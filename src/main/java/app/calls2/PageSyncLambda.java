/*
 * Coroutine body that reports the pager's current page back as a RecordingPage through
 * onPageSelected. invoke builds a fresh copy through create, carrying over the pager state and
 * callback, and runs invokeSuspend once with Unit. The body reads the page, finds the
 * RecordingPage with the matching pageNumber and calls the callback, and it never suspends.
 */
package app.calls2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;





import upload.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;

public final class PageSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PagerState pagerState;
    public final Function1 onPageSelected;

    public PageSyncLambda(
            PagerState pagerState,
            Function1 onPageSelected,
            Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final Continuation create(Object value,
                                      Continuation continuation) {
        // create copies the captured fields so that each run uses its own continuation.
        return new PageSyncLambda(pagerState, onPageSelected, continuation);
    }

    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        return ((PageSyncLambda) create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        int currentPage = pagerState.getCurrentPage();
        // Page numbers are compared rather than ordinals, so they must equal the pager's page
        // indices; for example, currentPage 1 yields AI_INSIGHTS.
        RecordingPage selectedPage =
                currentPage == RecordingPage.CALL_INFO.getPageNumber()
                        ? RecordingPage.CALL_INFO
                        : currentPage == RecordingPage.AI_INSIGHTS.getPageNumber()
                        ? RecordingPage.AI_INSIGHTS
                        : currentPage == RecordingPage.INTEGRATIONS.getPageNumber()
                        ? RecordingPage.INTEGRATIONS
                        : null;
        // A page index with no matching RecordingPage, such as 3, yields null, and the callback is
        // not called.
        if (selectedPage != null) {
            onPageSelected.invoke(selectedPage);
        }
        return Unit.INSTANCE;
    }

}
