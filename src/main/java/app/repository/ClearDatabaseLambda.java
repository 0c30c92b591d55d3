/*
 * Suspend lambda that calls clearAllTables on the database reached through SessionSync's session
 * store, then completes with Unit. create builds a fresh copy bound to a new continuation, and
 * invoke runs that copy at once. invokeSuspend does the work in a single step without suspending.
 */
package app.repository;

import com.obvezo.justcall.core.database.JustCallDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearDatabaseLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionSync sessionSync;

    public ClearDatabaseLambda(SessionSync sessionSync2, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation parameters.
        super(2, continuation);
        this.sessionSync = sessionSync2;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ClearDatabaseLambda(this.sessionSync, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearDatabaseLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, so the tables are not cleared after an
        // error.
        ResultKt.throwOnFailure($result);
        ((JustCallDatabase) this.sessionSync.sessionStore.database).clearAllTables();
        return Unit.INSTANCE;
    }
}
