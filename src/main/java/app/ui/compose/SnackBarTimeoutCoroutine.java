/*
 * Suspend lambda that reads one value from stateProvider and, if that value is non-null, passes it
 * to onValue as a Long. create builds a fresh instance with the same provider and callback for
 * each run, and invoke builds one and runs its body at once with Unit. The body contains no
 * suspension point.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import provider.StateProvider;
import kotlinx.coroutines.CoroutineScope;
import upload.UploadStatusKt;

public final class SnackBarTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateProvider stateProvider;
    public final Function1 onValue;

    public SnackBarTimeoutCoroutine(StateProvider paramStateProvider, Function1 paramFunction1, Continuation paramContinuation2) {
        super(2, paramContinuation2);
        this.stateProvider = paramStateProvider;
        this.onValue = paramFunction1;
    }

    @Override
    public final Continuation create(Object object, Continuation paramContinuation2) {
        SnackBarTimeoutCoroutine snackBarTimeoutCoroutine = new SnackBarTimeoutCoroutine(this.stateProvider, this.onValue, paramContinuation2);
        return snackBarTimeoutCoroutine;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Continuation paramContinuation2 = (Continuation) paramObject2;
        // The first argument must be a CoroutineScope, or the cast throws; the scope is not
        // stored.
        paramObject2 = (SnackBarTimeoutCoroutine) create((CoroutineScope) paramObject1, paramContinuation2);
        paramObject1 = Unit.INSTANCE;
        ((SnackBarTimeoutCoroutine) paramObject2).invokeSuspend(paramObject1);
        return paramObject1;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to UploadStatusKt.throwOnFailure before any other work.
        UploadStatusKt.throwOnFailure(object);
        Number number = this.stateProvider.current();
        if (number != null) {
            // longValue truncates fractional numbers, so a current value of 2.9 held as a Double
            // reaches onValue as 2.
            long longValue = number.longValue();
            Long long1 = new Long(longValue);
            Function1 function1 = this.onValue;
            function1.invoke(long1);
        }
        return Unit.INSTANCE;
    }
}
