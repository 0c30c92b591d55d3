package app.cta;

import android.content.Context;

import app.calls.CallDataSource;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;
import app.errors.IllegalEnumException;
import app.results.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps each UI event to its own status-emitter coroutine, launched in the shared scope so this
 * handler returns without waiting for it.
 */
public final class HandleUiEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public Object uiEvent;
    public final CoroutineScope scope;
    public final CallDataSource repository;

    public HandleUiEvent(CoroutineScope actionScope, CallDataSource callDataSource, Context context, Continuation continuation) {
        this.scope = actionScope;
        this.repository = callDataSource;
        this.context = context;
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HandleUiEvent handleUiEvent = new HandleUiEvent(this.scope, this.repository, this.context, continuation);
        // The event is stored on the new instance, because invokeSuspend reads it from the field
        // rather than from an argument.
        handleUiEvent.uiEvent = obj;
        return handleUiEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleUiEvent) create((ActionCallback) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the event is read.
        ResultChecks.throwOnFailure(result);
        ActionCallback event = (ActionCallback) uiEvent;
        if (event instanceof ErrorEvent) {
            CoroutineLauncher.launch(scope, null, null, new ErrorStatusEmitter(repository, context, null), 3);
        } else if (event instanceof AltErrorEvent) {
            CoroutineLauncher.launch(scope, null, null, new AltErrorStatusEmitter(repository, context, null), 3);
        } else if (event instanceof SuccessEvent) {
            CoroutineLauncher.launch(scope, null, null, new SuccessStatusEmitter(repository, context, null), 3);
        } else if (event instanceof CallUiState) {
            CoroutineLauncher.launch(scope, null, null, new SuccessStatusEmitterB(repository, context, null), 3);
        } else if (event instanceof CallStateSnapshot) {
            CoroutineLauncher.launch(scope, null, null, new SuccessStatusEmitterC(repository, context, null), 3);
        } else {
            // Any event type not listed throws, so a new event type needs its own branch here.
            throw new IllegalEnumException(0);
        }
        return Unit.INSTANCE;
    }
}
