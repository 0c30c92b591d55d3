package app.call;

public final class StateResetCoroutine extends Jd.j_2 implements Qd.c_2 {
   public final y0.s_2 $state;

   public StateResetCoroutine(y0.s_2 state, Hd.d_2 continuation) {
      super(2, continuation);
      this.$state = state;
   }

   @Override
   public final Hd.d_2 create(Object obj, Hd.d_2 continuation) {
      return new StateResetCoroutine(this.$state, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Invocation creates a fresh copy bound to the new continuation and runs its body at once,
      // never suspending.
      StateResetCoroutine coroutine = (StateResetCoroutine)create(obj, (Hd.d_2)obj2);
      Cd.C_2 unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
      // Rethrows a failure carried in the resumed result before any state is touched.
      l5.i_2.U(obj);
      // The only side effect; it runs once per launch.
      this.$state.b();
      return Cd.C_2.a;
   }
}
