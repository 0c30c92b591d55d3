/*
 * A DataStore edit block that sets PreferenceKeys.isOnboardingScreenDisplayed to true. It carries
 * no data of its own, so create only passes the MutablePreferences receiver to the fresh copy that
 * runs.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetOnboardingDisplayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set by create before invokeSuspend reads it; left null, the set call would throw
   * NullPointerException.
   */
  public Object mutablePreferences;


  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    SetOnboardingDisplayedAction setOnboardingDisplayedAction = new SetOnboardingDisplayedAction(2, completion);
    setOnboardingDisplayedAction.mutablePreferences = value;
    return (Continuation)setOnboardingDisplayedAction;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    return ((SetOnboardingDisplayedAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    // Writes true even when the flag is already true, so repeated runs leave the same result.
    preferences.set(PreferenceKeys.isOnboardingScreenDisplayed, (Object)true);
    return Unit.INSTANCE;
  }

  /**
   * Arity 2 matches the Function2 form that invoke implements.
   */
  public SetOnboardingDisplayedAction(int arity, Continuation completion) {
    super(arity, completion);
  }
}
