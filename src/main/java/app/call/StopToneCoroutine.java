/*
 * Coroutine body that stops whatever tone the captured ToneGenerator is playing; it is the
 * counterpart to the tone with no time limit started by StartToneCoroutine.
 */
package app.call;

import android.media.ToneGenerator;

public final class StopToneCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ToneGenerator $toneGenerator;

   public StopToneCoroutine(ToneGenerator toneGenerator, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$toneGenerator = toneGenerator;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new StopToneCoroutine(this.$toneGenerator, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // invoke makes a fresh instance through create and runs it immediately, returning Unit.
      StopToneCoroutine coroutine = (StopToneCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // Unlike the start coroutines, this ignores the muted state, so it stops the generator on
      // every run.
      this.$toneGenerator.stopTone();
      return Cd.C_2.a;
   }
}
