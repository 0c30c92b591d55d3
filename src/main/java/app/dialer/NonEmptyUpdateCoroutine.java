package app.dialer;

import collections.CollectionUtils;
import continuation.Continuation2;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import upload.ResultKt;

import java.util.List;

/**
 * Copies a non-empty list into the dialing number state.
 */
public final class NonEmptyUpdateCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public Object items;
    public final DialerViewModel viewModel;

    public NonEmptyUpdateCoroutine(DialerViewModel dialerViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NonEmptyUpdateCoroutine nonEmptyUpdateCoroutine = new NonEmptyUpdateCoroutine(this.viewModel, continuation2);
        nonEmptyUpdateCoroutine.items = obj;
        return nonEmptyUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NonEmptyUpdateCoroutine) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // Empty lists are skipped, so an empty emission never clears an existing value.
        if (!list.isEmpty()) {
            // Stores a copy, so later changes to the incoming list do not reach the state.
            this.viewModel.dialingNumberState.setValue(CollectionUtils.copyOf(list));
        }
        return Unit.INSTANCE;
    }
}
