/*
 * Coroutine body that takes a DismissScreenState and runs two callbacks in order: onDismiss first,
 * only when the state says the contact was saved, then onComplete. invoke builds a fresh copy
 * through create, which stores the state argument on the copy, and runs that copy's body once with
 * Unit, so the receiving instance's own state field is left unwritten.
 */
package app.contact;

import kotlin.jvm.functions.Function0;

public final class DismissContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final Function0 onDismiss;
    public final Function0 onComplete;

    public DismissContinuation(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.onDismiss = function0;
        this.onComplete = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        DismissContinuation continuation = new DismissContinuation(this.onDismiss, this.onComplete, continuation2);
        continuation.state = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a DismissScreenState fails this cast before either callback
        // runs.
        DismissContinuation continuation2 = (DismissContinuation) this.create((DismissScreenState) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        upload.ResultKt.throwOnFailure(obj);
        DismissScreenState dismissState = (DismissScreenState) this.state;
        // A null state fails this check and throws instead of running either callback.
        if (!(dismissState instanceof DismissScreenState)) {
            throw new errors.IllegalEnumException(0);
        }
        if (dismissState.isContactSaved) {
            this.onDismiss.invoke();
        }
        this.onComplete.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
