/*
 * Single-step coroutine that tells a ToneViewModel to scroll to the top and then runs a completion
 * callback.
 */
package app.reply.send;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.ToneViewModel;

public final class ScrollToTopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneViewModel scrollState;
    public final Function0 onDone;
    /**
     * The ToneViewModel is stored in the field named scrollState; it and onDone are reused by
     * every copy that create makes.
     */
    public ScrollToTopLambda(ToneViewModel state, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.scrollState = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToTopLambda(this.scrollState, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToTopLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object what) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption throws here, before any scrolling happens.
        ResultKt.throwOnFailure(what);
        this.scrollState.scrollToTop();
        // onDone runs only after scrollToTop returns; if scrollToTop throws, onDone is skipped.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
