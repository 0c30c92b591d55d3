/*
 * Serves as a suspending keep/drop predicate on VoicemailLog items for a paging filter. invoke
 * builds a fresh instance bound to the item through create and runs its body at once; the body
 * returns true only when the item's id is absent from excludedIds.
 */
package app.calllog;

import app.calling.VoicemailLog;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Excludes items whose id is in the provided set
public final class NotInSetIdFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final Set excludedIds;

    public NotInSetIdFilter(Set set, Continuation continuation) {
        super(2, continuation);
        this.excludedIds = set;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create makes a new instance that shares the same excludedIds set and stores the item in
        // value for invokeSuspend to read.
        NotInSetIdFilter call = new NotInSetIdFilter(this.excludedIds, continuation);
        call.value = obj;
        return call;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotInSetIdFilter) create((VoicemailLog) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The id is boxed as a Long so it can match a set of Long values. With excludedIds {4, 9},
        // an item with id 9 yields false and is dropped, while id 5 yields true and is kept.
        return !this.excludedIds.contains(new Long(((VoicemailLog) this.value).id));
    }
}
