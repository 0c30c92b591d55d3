/*
 * Coroutine body that asks the captured FocusRequester to take focus once, then finishes without
 * suspending.
 */
package app.call;

public final class StateResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final androidx.compose.ui.focus.FocusRequester $state;

   public StateResetCoroutine(androidx.compose.ui.focus.FocusRequester state, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$state = state;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new StateResetCoroutine(this.$state, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each invoke builds a new instance through create and runs its body directly; every run
      // shares the same captured requester.
      StateResetCoroutine coroutine = (StateResetCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      // If the requester is not yet attached to a focusable node, Compose throws instead of moving
      // focus.
      this.$state.requestFocus();
      return Cd.C_2.a;
   }
}
