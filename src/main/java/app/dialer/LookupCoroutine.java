/*
 * Coroutine body that runs the view model's number lookup on the string it receives and returns
 * the lookup result. It finishes in one step, with no suspension point of its own.
 */
package app.dialer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import upload.ResultKt;

public final class LookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final DialerViewModel viewModel;

    public LookupCoroutine(DialerViewModel dialerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LookupCoroutine lookupCoroutine = new LookupCoroutine(this.viewModel, continuation2);
        // The argument becomes the query read by invokeSuspend; each create builds a fresh
        // instance, so separate calls never share a query.
        lookupCoroutine.query = obj;
        return lookupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String argument fails here with ClassCastException before any lookup runs.
        return ((LookupCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.query;
        return this.viewModel.numberLookup.lookup(str);
    }
}
