/*
 * Coroutine body that passes a title and a body to the saved-reply view model as one event,
 * finishing in a single step without suspending.
 */
package app.reply.send;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveReplyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedReplyViewModel viewModel;
    public final String title;
    public final String body;
    /**
     * The arity of 2 given to super matches invoke's two arguments, the scope and the
     * continuation.
     */
    public SaveReplyLambda(SavedReplyViewModel viewModel, String title, String body, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and copies the captured fields into a new instance, so
        // each launch runs on its own object.
        return new SaveReplyLambda(this.viewModel, this.title, this.body, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveReplyLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is never returned, because nothing in this body suspends.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the event is never sent after
        // an error.
        ResultKt.throwOnFailure(result);
        SetContactDetailsEvent action = new SetContactDetailsEvent(this.title, this.body);
        this.viewModel.handleAction(action);
        return Unit.INSTANCE;
    }
}
