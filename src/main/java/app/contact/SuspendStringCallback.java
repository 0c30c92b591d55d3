/*
 * Coroutine body that forwards one String to a stored one-argument callback. invoke makes a fresh
 * instance through create holding the string in text, then runs its body once with Unit, so the
 * callback receives exactly the string passed to invoke and invoke itself returns Unit.
 */
package app.contact;

import kotlin.jvm.functions.Function1;

public final class SuspendStringCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object text;
    public final Function1 callback;

    public SuspendStringCallback(Function1 function12, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.callback = function12;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SuspendStringCallback runner = new SuspendStringCallback(this.callback, continuation2);
        runner.text = obj;
        return runner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-String first argument fails this cast before the callback runs; null passes the
        // cast and reaches the callback as null.
        SuspendStringCallback continuation2 = (SuspendStringCallback) this.create((String) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        upload.ResultKt.throwOnFailure(obj);
        String text = (String) this.text;
        this.callback.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
