package app.dialer;

import continuation.Continuation2;
import coroutines.SuspendLambda2;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import upload.ResultKt;

/**
 * Coroutine body that looks up the query string through the view model's numberLookup.
 */
public final class LookupCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public Object query;
    public final DialerViewModel viewModel;

    public LookupCoroutine(DialerViewModel dialerViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LookupCoroutine lookupCoroutine = new LookupCoroutine(this.viewModel, continuation2);
        // The query string is stored on the new instance, which is the one that runs, not on the
        // factory.
        lookupCoroutine.query = obj;
        return lookupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupCoroutine) create((String) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.query;
        // Returns the lookup result directly; the body never suspends.
        return this.viewModel.numberLookup.lookup(str);
    }
}
