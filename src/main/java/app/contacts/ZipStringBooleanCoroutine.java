/*
 * Coroutine function of three arguments that pairs a String with a Boolean. invoke builds a fresh
 * instance, stores both values and runs it at once, returning Pair(text, flag) without suspending.
 */
package app.contacts;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import upload.ResultKt;

public final class ZipStringBooleanCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String text;
    public boolean flag;

    public ZipStringBooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        // Arity 3 is passed whatever constructor argument this instance got, and the third
        // argument is the continuation.
        ZipStringBooleanCoroutine zipStringBooleanCoroutine = new ZipStringBooleanCoroutine(3, (Continuation) obj3);
        zipStringBooleanCoroutine.text = str;
        zipStringBooleanCoroutine.flag = zBooleanValue;
        return zipStringBooleanCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For "abc" and true the result is Pair("abc", true).
        return new Pair(this.text, Boolean.valueOf(this.flag));
    }
}
