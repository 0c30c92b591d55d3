/*
 * Reads the current playback position of the FilterViewModel's ExoPlayer in one coroutine step and
 * returns it boxed as a Long.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel holder;

    public PositionLambda(FilterViewModel filterViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = filterViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PositionLambda(this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built through create and run at once with Unit, so the result of
        // invoke is the position itself rather than a suspension marker.
        return ((PositionLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getCurrentPosition reports milliseconds, for example 90000 for a minute and a half into
        // the media.
        return new Long(this.holder.callController.getCurrentPosition());
    }
}
