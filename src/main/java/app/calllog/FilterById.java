package app.calllog;

import java.util.Set;

import suspending.SuspendLambda2;

import functions.SuspendFunction2;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import upload.ResultKt;

import app.calling.CallLog;

import core.Unit;

/**
 * Predicate that keeps a call log only when its id is not in ids.
 */
public final class FilterById extends SuspendLambda2 implements SuspendFunction2 {

    public final Set ids;
    public Object item;

    public FilterById(Set ids, Continuation2 continuation) {
        super(2, continuation);
        this.ids = ids;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        FilterById function = new FilterById(ids, completion);
        // The call log under test is carried in item until invokeSuspend runs.
        function.item = value;
        return function;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterById)create((CallLog) scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long value = ((CallLog) this.item).id;
        Long key = Long.valueOf(value);
        // The id is boxed to Long, so ids must hold Long values or contains never matches.
        return !this.ids.contains(key);
    }
}
