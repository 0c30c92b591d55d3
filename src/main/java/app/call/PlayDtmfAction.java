/*
 * Click action that launches a PlayToneCoroutine for one dialpad button in the given scope, then
 * reports the button's digit to a callback.
 */
package app.call;

import android.media.ToneGenerator;

import ce.J_2;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class PlayDtmfAction implements Function0 {
   public final State $muted;
   public final Function1 $onDtmfPlayed;
   public final DialpadButtonData button;
   public final ToneGenerator toneGenerator;
   public final kotlinx.coroutines.CoroutineScope tonePlayerScope;

   public PlayDtmfAction(kotlinx.coroutines.CoroutineScope scope, Function1 function1, DialpadButtonData dialpadButtonData, ToneGenerator toneGenerator, State state) {
      this.tonePlayerScope = scope;
      this.$onDtmfPlayed = function1;
      this.button = dialpadButtonData;
      this.toneGenerator = toneGenerator;
      this.$muted = state;
   }

   @Override
   public final Object invoke() {
      State muted = this.$muted;
      ToneGenerator generator = this.toneGenerator;
      DialpadButtonData holder = this.button;
      // The coroutine reads the muted state itself when it runs, so muting only silences the
      // sound; the digit callback still fires.
      PlayToneCoroutine coroutine = new PlayToneCoroutine(generator, holder, muted, null);
      J_2.C(this.tonePlayerScope, null, null, coroutine, 3);
      Character digit = holder.digit;
      // Called right after the launch is requested, without waiting for the tone to play.
      this.$onDtmfPlayed.invoke(digit);
      return Cd.C_2.a;
   }
}
