package app.call;

public final class CleanupCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final I.D_2 $listState;
   public final y0.i_2 $stateHolder;

   public CleanupCoroutine(I.D_2 listState, y0.i_2 stateHolder, Hd.d_2 continuation) {
      super(2, continuation);
      this.$listState = listState;
      this.$stateHolder = stateHolder;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      return new CleanupCoroutine(this.$listState, this.$stateHolder, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Creates a fresh instance and runs it without suspending.
      CleanupCoroutine coroutine = (CleanupCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // The state holder is cleared only when the list state reports the condition; otherwise
      // nothing happens.
      if (this.$listState.i.b()) {
         y0.i_2.a(this.$stateHolder);
      }

      return Cd.C_2.a;
   }
}
