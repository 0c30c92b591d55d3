/*
 * Coroutine body that starts the Play services SMS User Consent flow for the stored Context.
 * invoke creates a fresh instance with create, runs invokeSuspend immediately and returns Unit
 * without suspending.
 */
package app.login;

import android.content.Context;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;

public final class StartSmsUserConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public StartSmsUserConsentCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSmsUserConsentCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartSmsUserConsentCoroutine coroutine = (StartSmsUserConsentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null sender number lets the consent prompt match a message from any sender.
        // startSmsUserConsent returns a Task that is not awaited, so this body returns before the
        // request completes.
        SmsRetriever.getClient(this.$context).startSmsUserConsent(null);
        return Unit.INSTANCE;
    }
}
