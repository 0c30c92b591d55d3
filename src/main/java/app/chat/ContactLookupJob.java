package app.chat;

/**
 * Coroutine that looks up contacts for the string it is given, which is captured in create.
 */
public final class ContactLookupJob extends Jd.j_2 implements Qd.c_2 {
    public final ChatViewModel owner;
    public Object value;

    public ContactLookupJob(ChatViewModel chatViewModel, Hd.d_2 continuation) {
        super(2, continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
        ContactLookupJob contactLookupJob = new ContactLookupJob(this.owner, continuation);
        // The argument is stored here because invokeSuspend receives only the unit value and reads
        // the query from this field.
        contactLookupJob.value = obj;
        return contactLookupJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactLookupJob) create((String) obj, (Hd.d_2) obj2)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Id.a_2 suspendedMarker = Id.a_2.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // The lookup result is returned directly as the coroutine result.
        return this.owner.contacts.lookup((String) this.value);
    }
}
