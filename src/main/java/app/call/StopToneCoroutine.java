package app.call;

import android.media.ToneGenerator;

public final class StopToneCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final ToneGenerator $toneGenerator;

   public StopToneCoroutine(ToneGenerator toneGenerator, Hd.d_2 continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      return new StopToneCoroutine(this.$toneGenerator, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      StopToneCoroutine coroutine = (StopToneCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // Ends a tone started without a duration; harmless if none is playing.
      this.$toneGenerator.stopTone();
      return Cd.C_2.a;
   }
}
