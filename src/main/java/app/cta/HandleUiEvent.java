/*
 * Coroutine block that turns one UI event into a status emission launched in a stored scope.
 * create copies the scope, the shared flow and the context into a fresh instance and saves the
 * event it is given. invokeSuspend then picks one of five emitter blocks by the event's type and
 * hands it, with the stored scope, to u. It never suspends itself and returns Unit once the block
 * is handed off.
 */
package app.cta;

import android.content.Context;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.CoroutineScope;
import errors.IllegalEnumException;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleUiEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public Object uiEvent;
    public final CoroutineScope scope;
    public final MutableSharedFlow repository;

    public HandleUiEvent(CoroutineScope actionScope, MutableSharedFlow callDataSource, Context context, Continuation continuation) {
        super(2, continuation);
        this.scope = actionScope;
        this.repository = callDataSource;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HandleUiEvent handleUiEvent = new HandleUiEvent(this.scope, this.repository, this.context, continuation);
        // Only this copy holds the event, so invokeSuspend must run on an instance made here. On
        // an instance with no event, the null matches no branch and the enum exception is thrown.
        handleUiEvent.uiEvent = obj;
        return handleUiEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleUiEvent) create((CtaHandler) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CtaHandler event = (CtaHandler) uiEvent;
        if (event instanceof ErrorEvent) {
            io.sentry.config.a_2.u(scope, new ErrorStatusEmitter(repository, context, null));
        } else if (event instanceof AltErrorEvent) {
            io.sentry.config.a_2.u(scope, new AltErrorStatusEmitter(repository, context, null));
        } else if (event instanceof SuccessEvent) {
            io.sentry.config.a_2.u(scope, new SuccessStatusEmitter(repository, context, null));
        } else if (event instanceof CallUiState) {
            io.sentry.config.a_2.u(scope, new SuccessStatusEmitterB(repository, context, null));
        } else if (event instanceof CallStateSnapshot) {
            io.sentry.config.a_2.u(scope, new SuccessStatusEmitterC(repository, context, null));
        } else {
            // Any CtaHandler subtype other than these five ends here, so each new subtype needs
            // its own branch above.
            throw new IllegalEnumException(0);
        }
        return Unit.INSTANCE;
    }
}
