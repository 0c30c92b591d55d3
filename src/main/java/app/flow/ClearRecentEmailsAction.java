/*
 * A DataStore edit block that empties the given MutablePreferences. invoke casts the receiver,
 * create builds a fresh instance holding it, and invokeSuspend on that instance clears it and
 * returns Unit without suspending.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Removes every stored preference. */
public final class ClearRecentEmailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The receiver, set by create; invokeSuspend casts it to MutablePreferences, so it must be set
   * before the body runs.
   */
  public Object mutablePreferences;


  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    ClearRecentEmailsAction clearRecentEmailsAction = new ClearRecentEmailsAction(2, completion);
    clearRecentEmailsAction.mutablePreferences = value;
    return (Continuation)clearRecentEmailsAction;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    return ((ClearRecentEmailsAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before the clear can run.
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    preferences.clear();
    return Unit.INSTANCE;
  }

  /**
   * Arity 2 matches the Function2 form that invoke implements.
   */
  public ClearRecentEmailsAction(int arity, Continuation completion) {
    super(arity, completion);
  }
}
