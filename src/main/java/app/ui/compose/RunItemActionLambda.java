/*
 * A coroutine body that, when run, looks up the TabData at $index in $items and invokes its
 * tabOpened callback once. It finishes without ever suspending.
 */
package app.ui.compose;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import upload.ResultKt;

public final class RunItemActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $items;
    public final int $index;

    public RunItemActionLambda(ArrayList arrayList, int i, Continuation continuation2) {
        super(2, continuation2);
        this.$items = arrayList;
        this.$index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start builds a fresh instance bound to the given continuation, sharing the same
        // list and index.
        return new RunItemActionLambda(this.$items, this.$index, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunItemActionLambda)create((CoroutineScope)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // COROUTINE_SUSPENDED is read but never returned, so this body completes in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The element is looked up only when the body runs, so the list's contents at that moment
        // decide which callback fires. An index outside the list throws IndexOutOfBoundsException.
        ResultKt.throwOnFailure($result);
        ((TabData)this.$items.get(this.$index)).getTabOpened().invoke();
        return Unit.INSTANCE;
    }
}
