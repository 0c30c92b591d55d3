/*
 * Coroutine body that stores a received list in the view model's dialingNumberState, ignoring
 * empty lists so that the last non-empty value stays in place.
 */
package app.dialer;

import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import upload.ResultKt;

import java.util.List;

public final class NonEmptyUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final DialerViewModel viewModel;

    public NonEmptyUpdateCoroutine(DialerViewModel dialerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        NonEmptyUpdateCoroutine nonEmptyUpdateCoroutine = new NonEmptyUpdateCoroutine(this.viewModel, continuation2);
        nonEmptyUpdateCoroutine.items = obj;
        return nonEmptyUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to List means a non-list argument fails before the state is touched.
        return ((NonEmptyUpdateCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // An empty list leaves the state untouched, while [a, b] replaces it with the result of
        // CollectionUtils.copyOf for that list.
        if (!list.isEmpty()) {
            this.viewModel.dialingNumberState.setValue(CollectionUtils.copyOf(list));
        }
        return Unit.INSTANCE;
    }
}
