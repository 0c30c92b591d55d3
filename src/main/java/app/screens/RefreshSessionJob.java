/*
 * EnabledRefreshJob builds one with a null continuation and hands it to ce.J_2.C. create makes a
 * copy over the same paged items bound to a given continuation, and invoke makes such a copy and
 * runs its body at once.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that refreshes the paged list (LazyPagingItems.refresh) once and finishes without suspending.
 */
public final class RefreshSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.paging.compose.LazyPagingItems session;

    public RefreshSessionJob(androidx.paging.compose.LazyPagingItems session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshSessionJob(this.session, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope value is cast but not stored, since the body needs only the paged items.
        RefreshSessionJob job = (RefreshSessionJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so refresh is not reached in that case.
        ResultKt.throwOnFailure(result);
        session.refresh();
        return Unit.INSTANCE;
    }
}
