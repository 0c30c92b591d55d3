/*
 * No-argument action with two modes picked by variant, whose Object fields are cast differently in
 * each. Mode 0 either reports an error through two MutableStates when the boolean flag is set, or
 * clears a state and hands the Function4 launcher two callbacks plus a queue sid and a call sid.
 * The other mode either navigates with a contact's number and id when the flag is set, or launches
 * a snackbar coroutine in a CoroutineScope.
 */
package app.call;

import androidx.compose.material.SnackbarHostState;
import android.content.Context;

import app.contacts.ContactViewModel;

import app.contacts.ShowSnackbarCoroutine;

import app.inbox.CallerInQueueData;

import app.inbox.ContactDetails;

import app.inbox.QueueParticipant;

import app.settings.StateUpdateLambda;

import app.navigation.NavigationActions;

import kotlinx.coroutines.CoroutineScope;

import ce.J_2;

import conversation.StateResetAction;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;

public final class ConnectAction implements Function0 {
   public final kotlin.Function $connectionLauncher;
   public final boolean $isCallConnected$delegate;
   public final Object $connecting$delegate;
   public final Object $errorMessage$delegate;
   public final Object $recentCallsState;
   public final Object $focusedIndex$delegate;
   public final Object $operatorState;
   public final Object header;
   public final int variant;

   /**
    * The field names fit mode 0 only loosely. In the other mode the same slots hold, in order, a
    * String, ContactDetails, ContactViewModel, a CoroutineScope, a SnackbarHostState and a
    * Context, and the launcher is a NavigationActions.
    */
   public ConnectAction(boolean bl, kotlin.Function function, Object object, Object object2, Object object3, Object object4, Object object5, Object object6, int i) {
      this.variant = i;
      this.$isCallConnected$delegate = bl;
      this.$connectionLauncher = function;
      this.$connecting$delegate = object;
      this.$errorMessage$delegate = object2;
      this.$recentCallsState = object3;
      this.$focusedIndex$delegate = object4;
      this.$operatorState = object5;
      this.header = object6;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            boolean bl = this.$isCallConnected$delegate;
            MutableState mutableState = (MutableState)this.$recentCallsState;
            if(bl) {
               // The message state gets fixed text and the flag state becomes true; no connection
               // is attempted.
               mutableState.setValue("Cannot connect while on another call.");
               Boolean bl2 = Boolean.TRUE;
               ((MutableState)this.$focusedIndex$delegate).setValue(bl2);
            } else {
               MutableState mutableState2 = (MutableState)this.$operatorState;
               // Set to false before the launcher runs; the same state is also given to both
               // callbacks.
               mutableState2.setValue(Boolean.FALSE);
               StateUpdateLambda toggleAction = new StateUpdateLambda((Function0)this.header, mutableState2, 1);
               StateResetAction stateResetAction = new StateResetAction(mutableState2, mutableState, 1);
               // The launcher receives the arguments in this order: the toggle callback, the reset
               // callback, the queue sid, then the call sid.
               String string = ((CallerInQueueData)this.$connecting$delegate).queueSid;
               String string2 = ((QueueParticipant)this.$errorMessage$delegate).callSid;
               ((Function4)this.$connectionLauncher).invoke(toggleAction, stateResetAction, string, string2);
            }

            return Cd.C_2.a;
         default:
            if(this.$isCallConnected$delegate) {
               String string3 = ((ContactDetails)this.$errorMessage$delegate).getNumber();
               String contactId = ((ContactViewModel)this.$recentCallsState).getContactId();
               if(contactId == null) {
                  // A missing contact id is sent as the string 0, so navigation never receives
                  // null for it.
                  contactId = "0";
               }

               // The first and fifth navigation arguments are null, the second is the captured
               // string, and the last is false.
               Boolean bl3 = Boolean.FALSE;
               ((NavigationActions)this.$connectionLauncher).invoke(null, (String)this.$connecting$delegate, string3, contactId, null, bl3);
            } else {
               ShowSnackbarCoroutine showSnackbarCoroutine = new ShowSnackbarCoroutine((SnackbarHostState)this.$operatorState, (Context)this.header);
               J_2.C((CoroutineScope)this.$focusedIndex$delegate, null, null, showSnackbarCoroutine, 3);
            }

            return Cd.C_2.a;
      }
   }
}
