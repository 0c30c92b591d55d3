/*
 * Reads the pager's current page once and finds the CallFilter among ALL, MISSED and VOICEMAILS
 * whose page number equals it. On a match, it calls onPageSelected with that filter and then
 * onPageChanged with PageSelectedEvent.INSTANCE. invoke builds a fresh instance through create for
 * the given continuation and runs invokeSuspend on it. invokeSuspend never returns
 * COROUTINE_SUSPENDED, so it finishes in one pass and returns the kotlin.Unit held in Cd.C_2.a.
 */
package app.calllog;

import kotlin.jvm.functions.Function1;

// Suspend lambda that reports the call filter matching the pager's current page
public final class PageSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.foundation.pager.PagerState pager;
    public final Function1 onPageSelected;
    public final Function1 onPageChanged;

    public PageSelectionCoroutine(androidx.compose.foundation.pager.PagerState pager, Function1 onPageSelected, Function1 onPageChanged, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pager = pager;
        this.onPageSelected = onPageSelected;
        this.onPageChanged = onPageChanged;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageSelectionCoroutine(pager, onPageSelected, onPageChanged, continuation);
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((PageSelectionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        int currentPage = pager.getCurrentPage();
        CallFilter callFilter = CallFilter.ALL;
        int callFilterPageNumber = callFilter.getPageNumber();
        kotlin.Unit unit = Cd.C_2.a;
        // Filters are tried in the order ALL, MISSED, VOICEMAILS, so if two shared a page number
        // the earlier would win. A page matching none returns before either callback runs.
        if (currentPage != callFilterPageNumber) {
            callFilter = CallFilter.MISSED;
            if (currentPage != callFilter.getPageNumber()) {
                callFilter = CallFilter.VOICEMAILS;
                if (currentPage != callFilter.getPageNumber()) {
                    return unit;
                }
            }
        }
        // onPageSelected always runs before onPageChanged.
        onPageSelected.invoke(callFilter);
        PageSelectedEvent page = PageSelectedEvent.INSTANCE;
        onPageChanged.invoke(page);
        return unit;
    }
}
