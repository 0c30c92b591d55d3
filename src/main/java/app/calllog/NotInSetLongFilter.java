/*
 * Serves as a suspending keep/drop predicate on CallLog items for a paging filter. invoke binds
 * each item to a fresh instance through create and runs its body at once; the body returns true
 * only when the call's id is absent from excludedIds.
 */
package app.calllog;

import app.calling.CallLog;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Excludes items whose id is in the provided set
public final class NotInSetLongFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Set excludedIds;

    public NotInSetLongFilter(Set set, Continuation continuation) {
        super(2, continuation);
        this.excludedIds = set;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each item gets its own instance holding it in value; the excluded set is shared by
        // reference across them.
        NotInSetLongFilter call = new NotInSetLongFilter(this.excludedIds, continuation);
        call.value = obj;
        return call;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotInSetLongFilter) create((CallLog) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Boxing the id as a Long lets it match a set of Long values: with excludedIds {12}, a
        // CallLog with id 12 gives false and is filtered out, and id 13 gives true.
        return !this.excludedIds.contains(new Long(((CallLog) this.value).id));
    }
}
