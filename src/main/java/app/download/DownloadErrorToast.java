/*
 * Coroutine body that, when run, first calls the stored callback and then shows a toast saying the
 * file could not be downloaded. The instance holds the callback and context; create copies both
 * into a new instance tied to the given continuation, and invoke runs that new copy once, straight
 * through, returning Unit.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.ui.compose3.CallNotificationsKt;




import kotlin.jvm.functions.Function0;

import upload.ResultKt;

public final class DownloadErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final Context context;

    /**
     * create and invokeSuspend read the fields, so callback and context are set in the constructor.
     */
    public DownloadErrorToast(Function0 callback, Context context, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadErrorToast(callback, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance through create instead of running this one, so each call
        // gets its own continuation; the scope argument is only cast and then dropped.
        DownloadErrorToast instance = (DownloadErrorToast) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The callback runs before the toast is shown, so if it throws, no toast appears.
        callback.invoke();
        CallNotificationsKt.showToast(context, "Could not download file. Something went wrong");
        return Unit.INSTANCE;
    }
}
