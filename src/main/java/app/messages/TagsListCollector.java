/*
 * Coroutine body that, when run, asks the navigate callback to open the "tags list" destination
 * and returns Unit without suspending. It keeps no state beyond the callback.
 */
package app.messages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import upload.ResultKt;

public final class TagsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1 navigate;

	public TagsListCollector(Function1 navigate, Continuation continuation) {
		super(2, continuation);
		this.navigate = navigate;
	}


	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// The incoming value is ignored; each copy shares the same navigate callback.
		return new TagsListCollector(this.navigate, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Unlike the create-tag collector, the first argument is not cast to CoroutineScope here,
		// so any object is accepted.
		return ((TagsListCollector) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend( Object result) {
		CoroutineSingletons  coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the result holds a failure it is rethrown here and navigation does not happen.
		ResultKt.throwOnFailure(result);
		this.navigate.invoke("tags list");
		return Unit.INSTANCE;
	}
}
