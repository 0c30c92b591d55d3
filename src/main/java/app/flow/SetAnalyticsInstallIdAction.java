/*
 * A DataStore edit block that writes one string, the install id given at construction, under
 * PreferenceKeys.analyticsInstallId. invoke routes through create to a fresh copy, whose
 * invokeSuspend does the write and finishes without suspending.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAnalyticsInstallIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object mutablePreferences;
  /**
   * Copied into every instance create makes, so each run writes the same id.
   */
  public final String installId;

  public SetAnalyticsInstallIdAction(String installId, Continuation completion) {
    super(2, completion);
    this.installId = installId;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    SetAnalyticsInstallIdAction setAnalyticsInstallIdAction = new SetAnalyticsInstallIdAction(this.installId, completion);
    setAnalyticsInstallIdAction.mutablePreferences = value;
    return (Continuation)setAnalyticsInstallIdAction;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    // A receiver that is not a MutablePreferences makes this cast throw ClassCastException.
    return ((SetAnalyticsInstallIdAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    // Replaces any id already stored under this key; other keys are untouched.
    preferences.set(PreferenceKeys.analyticsInstallId, (Object)this.installId);
    return Unit.INSTANCE;
  }
}
