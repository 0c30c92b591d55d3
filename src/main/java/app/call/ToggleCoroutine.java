package app.call;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final Function0 $onFalse;
   public final Function0 $onTrue;
   public final MutableState $state;

   public ToggleCoroutine(Function0 function0, Function0 function02, MutableState mutableState, Hd.d_2 continuation) {
      super(2, continuation);
      this.$onTrue = function0;
      this.$onFalse = function02;
      this.$state = mutableState;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      MutableState state = this.$state;
      return new ToggleCoroutine(this.$onTrue, this.$onFalse, state, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Runs the body at once in a new instance bound to the continuation.
      ToggleCoroutine coroutine = (ToggleCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // Reads the state when the body runs and calls exactly one callback.
      if (((Boolean)this.$state.getValue()).booleanValue()) {
         this.$onTrue.invoke();
      } else {
         this.$onFalse.invoke();
      }

      return Cd.C_2.a;
   }
}
