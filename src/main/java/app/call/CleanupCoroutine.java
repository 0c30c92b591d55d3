/*
 * Coroutine body that clears focus without forcing it, but only if the captured list state shows a
 * scroll in progress at the moment it runs. It checks once and returns, so later scrolls are not
 * observed.
 */
package app.call;

public final class CleanupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final androidx.compose.foundation.lazy.LazyListState $listState;
   public final androidx.compose.ui.focus.FocusManager $stateHolder;

   public CleanupCoroutine(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.focus.FocusManager stateHolder, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$listState = listState;
      this.$stateHolder = stateHolder;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new CleanupCoroutine(this.$listState, this.$stateHolder, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // invoke builds a fresh copy bound to the given continuation and runs its body directly,
      // returning Unit.
      CleanupCoroutine coroutine = (CleanupCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2);
      kotlin.Unit unit = Cd.C_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      l5.i_2.U(obj);
      if (this.$listState.isScrollInProgress()) {
         // With force false, a component that has captured focus keeps it.
         this.$stateHolder.clearFocus(false);
      }

      return Cd.C_2.a;
   }
}
