package app.call;

import android.media.ToneGenerator;

import androidx.compose.runtime.State;
public final class PlayToneCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final DialpadButtonData $holder;
   public final State $muted;
   public final ToneGenerator $toneGenerator;

   public PlayToneCoroutine(ToneGenerator toneGenerator, DialpadButtonData dialpadButtonData, State state, Hd.d_2 continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
      this.$holder = dialpadButtonData;
      this.$muted = state;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      return new PlayToneCoroutine(this.$toneGenerator, this.$holder, this.$muted, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Runs the body at once in the new instance; nothing here suspends.
      PlayToneCoroutine coroutine = (PlayToneCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // Plays nothing while muted; otherwise a fixed 150 ms tone for the button.
      if (!((Boolean)this.$muted.getValue()).booleanValue()) {
         int tone = this.$holder.tone;
         // The duration form stops the tone on its own, unlike the start coroutine, which needs a
         // stop.
         this.$toneGenerator.startTone(tone, 150);
      }

      return Cd.C_2.a;
   }
}
