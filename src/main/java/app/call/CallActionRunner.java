/*
 * No-argument action with three modes chosen by variant. Mode 0 launches a StartToneCoroutine in a
 * CoroutineScope, which plays the button's tone unless muted. Modes 1 and 2 copy a calling or a
 * messaging number to the clipboard, call onTextCopied with a Context, then set a MutableState to
 * false. The untyped fields are cast differently in each mode, so callers must pass arguments in
 * the order each mode casts them.
 */
package app.call;

import android.content.Context;

import android.media.ToneGenerator;

import app.inbox.JcCallingNumber;

import app.inbox.JcMessagingNumber;

import ce.J_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CallActionRunner implements Function0 {
   public final Object $context;
   public final Object $dismissKeyboard;
   public final State $expanded$delegate;
   public final int variant;
   public final Object $toneGenerator;

   /**
    * The field names do not match every mode. The first argument is a CoroutineScope or a
    * ClipboardManager. The second is a ToneGenerator or a number holder. The third is dialpad
    * button data or a Context. The State is the muted flag in mode 0.
    */
   public CallActionRunner(Object first, Object second, Object third, State state, int variant) {
      this.variant = variant;
      this.$toneGenerator = first;
      this.$context = second;
      this.$dismissKeyboard = third;
      this.$expanded$delegate = state;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            DialpadButtonData holder = (DialpadButtonData)this.$dismissKeyboard;
            State muted = this.$expanded$delegate;
            ToneGenerator generator = (ToneGenerator)this.$context;
            StartToneCoroutine coroutine = new StartToneCoroutine(generator, holder, muted, null);
            // Mode 0 reads its State only through the coroutine, so the muted check happens when
            // the coroutine runs, not here.
            J_2.C((kotlinx.coroutines.CoroutineScope)this.$toneGenerator, null, null, coroutine, 3);
            return Cd.C_2.a;
         case 1:
            // Empty span and paragraph lists give plain text with no styling.
            androidx.compose.ui.text.AnnotatedString callingText = new androidx.compose.ui.text.AnnotatedString(((JcCallingNumber)this.$context).number, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager)this.$toneGenerator).setText(callingText);
            // In the copy modes the State argument is cast to MutableState and cleared after the
            // copy, so passing a read-only State throws ClassCastException.
            app.ui.compose3.CallNotificationsKt.onTextCopied((Context)this.$dismissKeyboard);
            ((MutableState)this.$expanded$delegate).setValue(Boolean.FALSE);
            return Cd.C_2.a;
         default:
            androidx.compose.ui.text.AnnotatedString messagingText = new androidx.compose.ui.text.AnnotatedString(((JcMessagingNumber)this.$context).number, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager)this.$toneGenerator).setText(messagingText);
            app.ui.compose3.CallNotificationsKt.onTextCopied((Context)this.$dismissKeyboard);
            ((MutableState)this.$expanded$delegate).setValue(Boolean.FALSE);
            return Cd.C_2.a;
      }
   }
}
