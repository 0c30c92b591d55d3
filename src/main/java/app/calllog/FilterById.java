/*
 * A suspendable predicate over CallLog entries. create stores the entry in item. invokeSuspend
 * answers true when the entry's id is absent from ids, so entries listed in ids are rejected and
 * all others pass.
 */
package app.calllog;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;




import upload.ResultKt;

import app.calling.CallLog;


public final class FilterById extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Set ids;
    public Object item;

    public FilterById(Set ids, Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FilterById function = new FilterById(ids, completion);
        function.item = value;
        return function;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterById)create((CallLog) scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long value = ((CallLog) this.item).id;
        Long key = Long.valueOf(value);
        // The id is boxed to Long before the lookup, so ids must hold Long values; with ids =
        // {5L}, an entry with id 5 yields false and one with id 6 yields true.
        return !this.ids.contains(key);
    }
}
