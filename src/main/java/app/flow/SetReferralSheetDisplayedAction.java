/*
 * A DataStore edit block that sets PreferenceKeys.isReferralSheetDisplayed to true. invoke casts
 * the receiver and calls create, which returns a fresh copy holding it, and that copy's
 * invokeSuspend does the single write.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetReferralSheetDisplayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Filled in by create; invokeSuspend casts it to MutablePreferences, so a null here makes the
   * set call throw NullPointerException.
   */
  public Object mutablePreferences;


  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    SetReferralSheetDisplayedAction setReferralSheetDisplayedAction = new SetReferralSheetDisplayedAction(2, completion);
    setReferralSheetDisplayedAction.mutablePreferences = value;
    return (Continuation)setReferralSheetDisplayedAction;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    return ((SetReferralSheetDisplayedAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    // Writing true again is harmless: the stored value stays true after any number of runs.
    preferences.set(PreferenceKeys.isReferralSheetDisplayed, (Object)true);
    return Unit.INSTANCE;
  }

  /**
   * Arity 2 matches the Function2 form that invoke implements.
   */
  public SetReferralSheetDisplayedAction(int arity, Continuation completion) {
    super(arity, completion);
  }
}
