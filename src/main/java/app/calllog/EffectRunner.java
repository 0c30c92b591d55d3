/*
 * A coroutine body that clears focus through the FocusManager when the LazyListState reports a
 * scroll in progress. It checks once per run and never suspends. create copies the two captured
 * objects into a fresh instance for each start, and invoke builds that instance and runs
 * invokeSuspend straight away.
 */
package app.calllog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;





import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListState;
import upload.ResultKt;

import androidx.compose.ui.focus.FocusManager;

public final class EffectRunner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LazyListState controller;
    public final FocusManager handle;

    public EffectRunner(LazyListState controller, FocusManager handle, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.handle = handle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EffectRunner(controller, handle, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectRunner)create((CoroutineScope)scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (controller.isScrollInProgress()) {
            // Passing false asks for a non-forced clear, so a component that has captured focus
            // keeps it.
            handle.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
