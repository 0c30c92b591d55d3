/*
 * Coroutine body that takes a String key and returns whatever the owner's contacts.lookup gives
 * for it. create copies the incoming argument into value on a new instance, and invoke runs that
 * instance at once, so each call works on its own copy, never on the receiver.
 */
package app.chat;

public final class ContactLookupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel owner;
    public Object value;

    public ContactLookupJob(ChatViewModel chatViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ContactLookupJob contactLookupJob = new ContactLookupJob(this.owner, continuation);
        contactLookupJob.value = obj;
        return contactLookupJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument throws ClassCastException here, before any lookup.
        return ((ContactLookupJob) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        return this.owner.contacts.lookup((String) this.value);
    }
}
