/*
 * Combines a PagingData with a Set of ids into a filtered PagingData, as a three-argument
 * suspending function. invoke copies the page data and set into a fresh instance of the same kind
 * and runs its body. The body calls the paging filter through FILTER with a predicate picked by
 * kind: FilterById for 0, NotInSetLongFilter over CallLog for 1, and NotInSetIdFilter over
 * VoicemailLog for any other value.
 */
package app.calllog;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import java.lang.invoke.MethodHandle;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

public final class SelectSetLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // paging's filter with a suspending predicate, which Kotlin alone sees (JvmSynthetic)
    private static final MethodHandle FILTER = Mangled.find(PagingDataTransforms.class, "filter", PagingData.class,
            Function2.class);

    /**
     * Picks the predicate, and is copied into each instance that invoke creates.
     */
    public final int kind;
    /**
     * Set by invoke on the new instance just before invokeSuspend reads them; each call gets its
     * own instance, so concurrent calls do not overwrite each other's inputs.
     */
    public PagingData data;
    public Set ids;

    public SelectSetLambda(int index0, Continuation continuation, int i) {
        super(index0, continuation);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object, Object object2, Object object3) {
        Object obj;
        int i = this.kind;
        PagingData flow = (PagingData) object;
        Set set = (Set) object2;
        Continuation continuation = (Continuation) object3;
        switch (i) {
            case 0:
                // Arity 3 matches the PagingData, Set and Continuation this function takes.
                obj =  new SelectSetLambda(3, continuation, 0);
                SelectSetLambda flowCollector2 = (SelectSetLambda) obj;
                flowCollector2.data = flow;
                flowCollector2.ids = set;
                return ((SelectSetLambda) obj).invokeSuspend(Unit.INSTANCE);
            case 1:
                obj =  new SelectSetLambda(3, continuation, 1);
                SelectSetLambda flowCollector5 = (SelectSetLambda) obj;
                flowCollector5.data = flow;
                flowCollector5.ids = set;
                return ((SelectSetLambda) obj).invokeSuspend(Unit.INSTANCE);
            default:
                obj =  new SelectSetLambda(3, continuation, 2);
                SelectSetLambda flowCollector3 = (SelectSetLambda) obj;
                flowCollector3.data = flow;
                flowCollector3.ids = set;
                return ((SelectSetLambda) obj).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PagingData flow = this.data;
                Set set = this.ids;
                return Mangled.call(FILTER, flow, new FilterById(set, null));
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PagingData flow2 = this.data;
                Set set2 = this.ids;
                // The predicate is built with a null continuation because it serves only as a
                // template: for each item, its invoke calls create with the continuation the
                // filter supplies.
                return Mangled.call(FILTER, flow2, new NotInSetLongFilter(set2, null));
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PagingData flow3 = this.data;
                Set set3 = this.ids;
                return Mangled.call(FILTER, flow3, new NotInSetIdFilter(set3, null));
        }
    }
}
