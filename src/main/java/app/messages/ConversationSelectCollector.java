/*
 * Coroutine body that runs when a JcMessagingNumber is selected. Each call goes through create,
 * which builds a fresh copy bound to that item, so item is per-call state and is not shared
 * between calls. The body reads the selected number and starts two jobs in the scope obtained from
 * the view model through h0_2.j: LoadDraft and FilterMessages. It never suspends itself and
 * returns Unit right after both launches.
 */
package app.messages;

import androidx.lifecycle.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coroutines.Launchers;
import app.inbox.JcMessagingNumber;
import upload.ResultKt;

public final class ConversationSelectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object item;
	public final AddContactViewModel viewModel;

	public ConversationSelectCollector(AddContactViewModel vm, Continuation cont) {
		super(2, cont);
		viewModel = vm;
	}


	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ConversationSelectCollector collector = new ConversationSelectCollector(this.viewModel, continuation);
		collector.item = obj;
		return collector;
	}

	@Override
	public final Object invoke(Object item, Object continuation) {
		// The first argument is cast to JcMessagingNumber, so anything else fails here with
		// ClassCastException before the body runs.
		return ((ConversationSelectCollector)this.create((JcMessagingNumber)item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend( Object result) {
		CoroutineSingletons  coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure carried in result before doing any work.
		ResultKt.throwOnFailure(result);
		JcMessagingNumber selected = (JcMessagingNumber)this.item;
		String number = selected.number;
		AddContactViewModel vm = this.viewModel;

		// Launched as separate jobs with the same number, so neither waits for the other to
		// finish.
		Launchers.launch(h0_2.j(vm), null, null, new LoadDraft(vm, number), 3);
		Launchers.launch(h0_2.j(vm), null, null, new FilterMessages(vm, selected.number), 3);
		return Unit.INSTANCE;
	}
}
