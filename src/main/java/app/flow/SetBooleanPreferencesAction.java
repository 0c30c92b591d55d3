/*
 * A DataStore edit block that applies a partial update of sixteen boolean flags: isRnpEnabled and
 * fifteen permission keys from PreferenceKeys. The constructor captures one nullable Boolean per
 * key; invoke casts its receiver and calls create, which builds a fresh copy holding all sixteen
 * values plus the receiver, and invokeSuspend on that copy writes the flags in declaration order
 * and returns Unit without suspending. For example, with isRnpEnabled TRUE, canSendMessage FALSE
 * and the rest null, exactly two keys are written, isRnpEnabled as true and canSendMessage as
 * false; every other key keeps its stored value or stays absent.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stores every flag that is not null; null flags are left unchanged. */
public final class SetBooleanPreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create, so only copies made there have a receiver to write to.
   */
  public Object mutablePreferences;
  /**
   * Each of these sixteen fields is a nullable toggle: null leaves the stored key as it is, while
   * FALSE is written just like TRUE.
   */
  public final Boolean isRnpEnabled;
  public final Boolean canShowCallLogs;
  public final Boolean canListenRecording;
  public final Boolean canArchiveCalls;
  public final Boolean canCreateContacts;
  public final Boolean canEditDeleteContacts;
  public final Boolean canViewConversations;
  public final Boolean canSendMessage;
  public final Boolean canDeleteConversations;
  public final Boolean canCreateSavedReply;
  public final Boolean canEditOwnSavedReply;
  public final Boolean canEditAnySavedReply;
  public final Boolean canDeleteOwnSavedReply;
  public final Boolean canDeleteAnySavedReply;
  public final Boolean canViewOwnSavedReply;
  public final Boolean canViewAnySavedReply;

  /**
   * All sixteen parameters have the type Boolean and are positional, so swapping two still
   * compiles but writes values to the wrong keys; the order here must match the order used in
   * create.
   */
  public SetBooleanPreferencesAction(Boolean isRnpEnabled, Boolean canShowCallLogs, Boolean canListenRecording, Boolean canArchiveCalls, Boolean canCreateContacts, Boolean canEditDeleteContacts, Boolean canViewConversations, Boolean canSendMessage, Boolean canDeleteConversations, Boolean canCreateSavedReply, Boolean canEditOwnSavedReply, Boolean canEditAnySavedReply, Boolean canDeleteOwnSavedReply, Boolean canDeleteAnySavedReply, Boolean canViewOwnSavedReply, Boolean canViewAnySavedReply, Continuation completion) {
    super(2, completion);
    this.isRnpEnabled = isRnpEnabled;
    this.canShowCallLogs = canShowCallLogs;
    this.canListenRecording = canListenRecording;
    this.canArchiveCalls = canArchiveCalls;
    this.canCreateContacts = canCreateContacts;
    this.canEditDeleteContacts = canEditDeleteContacts;
    this.canViewConversations = canViewConversations;
    this.canSendMessage = canSendMessage;
    this.canDeleteConversations = canDeleteConversations;
    this.canCreateSavedReply = canCreateSavedReply;
    this.canEditOwnSavedReply = canEditOwnSavedReply;
    this.canEditAnySavedReply = canEditAnySavedReply;
    this.canDeleteOwnSavedReply = canDeleteOwnSavedReply;
    this.canDeleteAnySavedReply = canDeleteAnySavedReply;
    this.canViewOwnSavedReply = canViewOwnSavedReply;
    this.canViewAnySavedReply = canViewAnySavedReply;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    // These two are read into locals first, but the call below still passes every field in
    // constructor order, with completion last.
    Boolean canViewOwnSavedReply = this.canViewOwnSavedReply;
    Boolean canViewAnySavedReply = this.canViewAnySavedReply;
    SetBooleanPreferencesAction action = new SetBooleanPreferencesAction(this.isRnpEnabled, this.canShowCallLogs, this.canListenRecording, this.canArchiveCalls, this.canCreateContacts, this.canEditDeleteContacts, this.canViewConversations, this.canSendMessage, this.canDeleteConversations, this.canCreateSavedReply, this.canEditOwnSavedReply, this.canEditAnySavedReply, this.canDeleteOwnSavedReply, this.canDeleteAnySavedReply, canViewOwnSavedReply, canViewAnySavedReply, (Continuation)completion);
    action.mutablePreferences = value;
    return (Continuation)action;
  }

  /**
   * Entry point as Function2: a receiver that is not a MutablePreferences makes the cast throw
   * ClassCastException before anything is written.
   */
  @Override
  public final Object invoke(Object receiver, Object completion) {
    return ((SetBooleanPreferencesAction)create((MutablePreferences)receiver, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Throws only when resumed with a failed result; invoke passes Unit, so a direct run goes on
    // to the writes.
    ResultKt.throwOnFailure(result);
    MutablePreferences preferences = (MutablePreferences)this.mutablePreferences;
    Boolean isRnpEnabled = this.isRnpEnabled;
    // Unboxes the flag and stores it boxed again under the matching key, replacing any earlier
    // value; a null flag skips the key entirely.
    if (isRnpEnabled != null) {
      boolean value = isRnpEnabled.booleanValue();
      preferences.set(PreferenceKeys.isRnpEnabled, (Object)value);
    }
    Boolean canShowCallLogs = this.canShowCallLogs;
    // The same pattern repeats for each remaining flag; each key is checked and written on its
    // own, so a null field does not stop later writes.
    if (canShowCallLogs != null) {
      boolean value = canShowCallLogs.booleanValue();
      preferences.set(PreferenceKeys.canShowCallLogs, (Object)value);
    }
    Boolean canListenRecording = this.canListenRecording;
    if (canListenRecording != null) {
      boolean value = canListenRecording.booleanValue();
      preferences.set(PreferenceKeys.canListenRecording, (Object)value);
    }
    Boolean canArchiveCalls = this.canArchiveCalls;
    if (canArchiveCalls != null) {
      boolean value = canArchiveCalls.booleanValue();
      preferences.set(PreferenceKeys.canArchiveCalls, (Object)value);
    }
    Boolean canCreateContacts = this.canCreateContacts;
    if (canCreateContacts != null) {
      boolean value = canCreateContacts.booleanValue();
      preferences.set(PreferenceKeys.canCreateContacts, (Object)value);
    }
    Boolean canEditDeleteContacts = this.canEditDeleteContacts;
    if (canEditDeleteContacts != null) {
      boolean value = canEditDeleteContacts.booleanValue();
      preferences.set(PreferenceKeys.canEditDeleteContacts, (Object)value);
    }
    Boolean canViewConversations = this.canViewConversations;
    if (canViewConversations != null) {
      boolean value = canViewConversations.booleanValue();
      preferences.set(PreferenceKeys.canViewConversations, (Object)value);
    }
    Boolean canSendMessage = this.canSendMessage;
    if (canSendMessage != null) {
      boolean value = canSendMessage.booleanValue();
      preferences.set(PreferenceKeys.canSendMessage, (Object)value);
    }
    Boolean canDeleteConversations = this.canDeleteConversations;
    if (canDeleteConversations != null) {
      boolean value = canDeleteConversations.booleanValue();
      preferences.set(PreferenceKeys.canDeleteConversations, (Object)value);
    }
    Boolean canCreateSavedReply = this.canCreateSavedReply;
    if (canCreateSavedReply != null) {
      boolean value = canCreateSavedReply.booleanValue();
      preferences.set(PreferenceKeys.canCreateSavedReply, (Object)value);
    }
    Boolean canEditOwnSavedReply = this.canEditOwnSavedReply;
    if (canEditOwnSavedReply != null) {
      boolean value = canEditOwnSavedReply.booleanValue();
      preferences.set(PreferenceKeys.canEditOwnSavedReply, (Object)value);
    }
    Boolean canEditAnySavedReply = this.canEditAnySavedReply;
    if (canEditAnySavedReply != null) {
      boolean value = canEditAnySavedReply.booleanValue();
      preferences.set(PreferenceKeys.canEditAnySavedReply, (Object)value);
    }
    Boolean canDeleteOwnSavedReply = this.canDeleteOwnSavedReply;
    if (canDeleteOwnSavedReply != null) {
      boolean value = canDeleteOwnSavedReply.booleanValue();
      preferences.set(PreferenceKeys.canDeleteOwnSavedReply, (Object)value);
    }
    Boolean canDeleteAnySavedReply = this.canDeleteAnySavedReply;
    if (canDeleteAnySavedReply != null) {
      boolean value = canDeleteAnySavedReply.booleanValue();
      preferences.set(PreferenceKeys.canDeleteAnySavedReply, (Object)value);
    }
    Boolean canViewOwnSavedReply = this.canViewOwnSavedReply;
    if (canViewOwnSavedReply != null) {
      boolean value = canViewOwnSavedReply.booleanValue();
      preferences.set(PreferenceKeys.canViewOwnSavedReply, (Object)value);
    }
    Boolean canViewAnySavedReply = this.canViewAnySavedReply;
    // Last flag; the block adds no keys beyond the sixteen and removes none.
    if (canViewAnySavedReply != null) {
      boolean value = canViewAnySavedReply.booleanValue();
      preferences.set(PreferenceKeys.canViewAnySavedReply, (Object)value);
    }
    // Nothing here returns the suspended marker, so the edit finishes in one step.
    return Unit.INSTANCE;
  }
}
