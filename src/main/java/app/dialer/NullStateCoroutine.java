/*
 * Coroutine body that reports, as a Boolean, whether the view model's dialingNumberState currently
 * holds null; the list it is invoked with is cast but otherwise ignored.
 */
package app.dialer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import upload.ResultKt;

import java.util.List;

public final class NullStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialerViewModel viewModel;

    public NullStateCoroutine(DialerViewModel dialerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The argument is dropped, so every instance reads only from the view model.
        return new NullStateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullStateCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, so the answer reflects that moment rather than the
        // moment the coroutine was created.
        return Boolean.valueOf(this.viewModel.dialingNumberState.getValue() == null);
    }
}
