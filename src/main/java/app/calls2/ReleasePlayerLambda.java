/*
 * Coroutine body that releases the captured ToneViewModel once when run. invoke makes a fresh copy
 * through create with the given continuation and runs invokeSuspend with Unit, which calls release
 * and returns without suspending.
 */
package app.calls2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;





import upload.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import media.ToneViewModel;

public final class ReleasePlayerLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ToneViewModel player;

    public ReleasePlayerLambda(ToneViewModel player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy shares the same player, so release always targets that one instance.
        return new ReleasePlayerLambda(player, continuation);
    }

    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        return ((ReleasePlayerLambda) create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Reached only after ResultKt.throwOnFailure returns, so if that call throws, release is
        // not called.
        player.release();
        return Unit.INSTANCE;
    }

}
