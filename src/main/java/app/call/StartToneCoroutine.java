package app.call;

import android.media.ToneGenerator;

import androidx.compose.runtime.State;
public final class StartToneCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final DialpadButtonData $holder;
   public final State $muted;
   public final ToneGenerator $toneGenerator;

   public StartToneCoroutine(ToneGenerator toneGenerator, DialpadButtonData dialpadButtonData, State state, Hd.d_2 continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
      this.$holder = dialpadButtonData;
      this.$muted = state;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      return new StartToneCoroutine(this.$toneGenerator, this.$holder, this.$muted, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      StartToneCoroutine coroutine = (StartToneCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // Muted state is read when the coroutine runs, not when it was launched.
      if (!((Boolean)this.$muted.getValue()).booleanValue()) {
         int tone = this.$holder.tone;
         // Without a duration the tone plays until stopped, so a matching stop coroutine must
         // follow.
         this.$toneGenerator.startTone(tone);
      }

      return Cd.C_2.a;
   }
}
