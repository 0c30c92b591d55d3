/*
 * Each invoke clones the block through create, bound to the same PlayerViewModel, and runs it at
 * once with Unit. The view model is therefore the only state shared between runs.
 */
package app.player2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import upload.ResultKt;

/**
 * Suspend block that returns the player's current position, boxed as a Long. It never suspends.
 */
public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerViewModel source;

    public DurationLoader(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.source = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationLoader(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is never kept, because the block needs nothing from
        // it.
        return ((DurationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The position is read when the block runs, not when it is built. It is boxed so the
        // untyped Function2 result can carry it.
        return new Long(this.source.getPlayer().getCurrentPosition());
    }
}
