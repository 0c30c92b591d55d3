/*
 * Suspend lambda that takes a String message and shows it as a toast in the captured context.
 * create makes a fresh instance with the same context and stores the argument in value. invoke
 * builds that instance and runs its body straight away. The body never suspends.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;





import android.content.Context;

import app.ui.compose3.CallNotificationsKt;

import upload.ResultKt;

public final class OpenSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Set only by create, so invokeSuspend has a message to show only on an instance made there.
     */
    public Object value;

    public OpenSettingsCoroutine(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        OpenSettingsCoroutine openSettingsCoroutine = new OpenSettingsCoroutine(this.context, continuation2);
        openSettingsCoroutine.value = obj;
        return openSettingsCoroutine;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        // The message is cast to String here, so any other argument type fails before a toast is
        // shown.
        OpenSettingsCoroutine openSettingsCoroutine = (OpenSettingsCoroutine) create((String) message, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit or throws, so its result is not checked for
        // suspension.
        openSettingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallNotificationsKt.showToast(this.context, (String) this.value);
        return Unit.INSTANCE;
    }
}
