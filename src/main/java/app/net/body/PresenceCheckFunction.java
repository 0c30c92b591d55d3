/*
 * A two-argument suspend lambda that answers whether the value it was handed is non-null. invoke
 * stores the first argument in a fresh copy made by create and runs that copy, leaving this
 * instance's own value unchanged.
 */
package app.net.body;

import content.Part;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PresenceCheckFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public PresenceCheckFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PresenceCheckFunction copy = new PresenceCheckFunction(2, continuation);
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Part, so anything other than a Part or null throws
        // ClassCastException.
        return ((PresenceCheckFunction)this.create((Part)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l5.i_2.U(obj);
        return (Part)this.value != null;
    }
}
