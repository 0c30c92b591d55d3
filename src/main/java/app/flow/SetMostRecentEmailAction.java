/*
 * A DataStore edit block that stores the email passed to its constructor under
 * PreferenceKeys.mostRecentUserEmail, overwriting the previous value; it runs to completion in one
 * step and returns Unit.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetMostRecentEmailAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object mutablePreferences;
  /**
   * Carried over by create into the copy that runs, because invoke runs the body on that copy
   * rather than on this instance.
   */
  public final String email;

  public SetMostRecentEmailAction(String email, Continuation completion) {
    super(2, completion);
    this.email = email;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    SetMostRecentEmailAction setMostRecentEmailAction = new SetMostRecentEmailAction(this.email, completion);
    setMostRecentEmailAction.mutablePreferences = value;
    return (Continuation)setMostRecentEmailAction;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    return ((SetMostRecentEmailAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Throws only if resumed with a failed result; invoke passes Unit, so the normal path goes on
    // to the write.
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    preferences.set(PreferenceKeys.mostRecentUserEmail, (Object)this.email);
    return Unit.INSTANCE;
  }
}
