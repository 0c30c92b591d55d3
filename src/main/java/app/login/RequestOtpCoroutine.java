/*
 * Coroutine body that calls start() on the stored ToneViewModel. invoke uses create to bind a new
 * instance to the given continuation and runs invokeSuspend at once. As a result, start() runs
 * synchronously inside invoke, Unit is returned and nothing suspends.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;
import viewmodel.ToneViewModel;

public final class RequestOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneViewModel $smsRetriever;

    public RequestOtpCoroutine(ToneViewModel toneViewModel, Continuation continuation) {
        super(2, continuation);
        this.$smsRetriever = toneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestOtpCoroutine(this.$smsRetriever, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; the body does not use it.
        RequestOtpCoroutine coroutine = (RequestOtpCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, and start() is then not called.
        ResultUtils.throwOnFailure(obj);
        this.$smsRetriever.start();
        return Unit.INSTANCE;
    }
}
