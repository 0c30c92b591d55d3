/*
 * Chosen by which, 0 starts scrollToFirstPageCoroutine, 1 scrollToSecondPageCoroutine, and any
 * other value scrollToSecondPageRetryCoroutine, each on the stored PagerState. invoke returns Unit
 * at once, and the scroll runs later in the scope.
 */
package app.calling.live;

import coroutines.CoroutineLauncher;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Launches one of the pager scroll coroutines in the given scope
public final class ScopeLauncher implements Function0 {
    public final int which;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    /**
     * The constructor takes the pager state before the scope, the reverse of the field order.
     */
    public ScopeLauncher(int i, PagerState pagerStateHolder, CoroutineScope actionScope) {
        this.which = i;
        this.scope = actionScope;
        this.pagerState = pagerStateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.which) {
            case 0:
                CoroutineScope actionScope = this.scope;
                PagerState pagerStateHolder = this.pagerState;
                // The pager state is copied into a local for the lambda; the lambda ignores its
                // own scope parameter and passes on only the pager state and its continuation.
                CoroutineLauncher.launch(actionScope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ScrollToFirstPageCoroutineKt.scrollToFirstPageCoroutine(pagerStateHolder, continuation), 3);
                return unit;
            case 1:
                CoroutineScope actionScope2 = this.scope;
                PagerState pagerStateHolder2 = this.pagerState;
                CoroutineLauncher.launch(actionScope2, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ScrollToSecondPageCoroutineKt.scrollToSecondPageCoroutine(pagerStateHolder2, continuation), 3);
                return unit;
            default:
                CoroutineScope actionScope3 = this.scope;
                PagerState pagerStateHolder3 = this.pagerState;
                CoroutineLauncher.launch(actionScope3, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ScrollToSecondPageRetryCoroutineKt.scrollToSecondPageRetryCoroutine(pagerStateHolder3, continuation), 3);
                return unit;
        }
    }
}
