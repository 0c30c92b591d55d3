/*
 * Coroutine body that starts the dialpad button's tone on the captured ToneGenerator with no time
 * limit, unless muted. The tone keeps playing until something calls stopTone on the same
 * generator, such as StopToneCoroutine.
 */
package app.call;

import android.media.ToneGenerator;

import androidx.compose.runtime.State;
public final class StartToneCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DialpadButtonData $holder;
   public final State $muted;
   public final ToneGenerator $toneGenerator;

   public StartToneCoroutine(ToneGenerator toneGenerator, DialpadButtonData dialpadButtonData, State state, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
      this.$holder = dialpadButtonData;
      this.$muted = state;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new StartToneCoroutine(this.$toneGenerator, this.$holder, this.$muted, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // invoke creates a fresh copy for the given continuation and runs its body at once,
      // returning Unit.
      StartToneCoroutine coroutine = (StartToneCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // The muted state is read only at start, so muting later does not stop a tone that is
      // already playing.
      if (!((Boolean)this.$muted.getValue()).booleanValue()) {
         int tone = this.$holder.tone;
         // The one-argument startTone has no duration, so the tone continues until stopTone runs.
         this.$toneGenerator.startTone(tone);
      }

      return Cd.C_2.a;
   }
}
