/*
 * Coroutine body that plays the dialpad button's tone for 150 milliseconds through the captured
 * ToneGenerator, unless the muted state is true when it runs. It has no suspension point, so it
 * finishes in a single pass.
 */
package app.call;

import android.media.ToneGenerator;

import androidx.compose.runtime.State;
public final class PlayToneCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DialpadButtonData $holder;
   public final State $muted;
   public final ToneGenerator $toneGenerator;

   public PlayToneCoroutine(ToneGenerator toneGenerator, DialpadButtonData dialpadButtonData, State state, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
      this.$holder = dialpadButtonData;
      this.$muted = state;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      // create copies the captured generator, button data and state into a new instance for each
      // launch.
      return new PlayToneCoroutine(this.$toneGenerator, this.$holder, this.$muted, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      PlayToneCoroutine coroutine = (PlayToneCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // The state value is cast to Boolean, so a null or non-Boolean value throws instead of
      // counting as unmuted.
      if (!((Boolean)this.$muted.getValue()).booleanValue()) {
         int tone = this.$holder.tone;
         // Unlike StartToneCoroutine, the 150-millisecond duration ends the tone itself, so no
         // separate stop is needed.
         this.$toneGenerator.startTone(tone, 150);
      }

      return Cd.C_2.a;
   }
}
