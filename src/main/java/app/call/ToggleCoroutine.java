/*
 * Coroutine body that reads a Boolean MutableState once and runs one of two callbacks: the first
 * constructor callback when the value is true, the second when it is false. Both callbacks are
 * plain calls that run synchronously within this single pass.
 */
package app.call;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Function0 $onFalse;
   public final Function0 $onTrue;
   public final MutableState $state;

   /**
    * The constructor takes the true callback before the false one, and create keeps that order in
    * each new copy.
    */
   public ToggleCoroutine(Function0 function0, Function0 function02, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$onTrue = function0;
      this.$onFalse = function02;
      this.$state = mutableState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      MutableState state = this.$state;
      return new ToggleCoroutine(this.$onTrue, this.$onFalse, state, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ToggleCoroutine coroutine = (ToggleCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // A null state value fails the Boolean unboxing and throws before either callback runs.
      if (((Boolean)this.$state.getValue()).booleanValue()) {
         this.$onTrue.invoke();
      } else {
         this.$onFalse.invoke();
      }

      return Cd.C_2.a;
   }
}
