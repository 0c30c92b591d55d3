package app.call;

import h0.X_2;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   public final X_2 $state;
   public final int variant;

   public ToggleAction(X_2 mutableState, int i) {
      this.variant = i;
      this.$state = mutableState;
   }

   @Override
   public final Object invoke() {
      // Variants 0 and 2 flip the boolean; 1 and the default force it to false. The state must
      // hold a Boolean or the cast fails.
      switch(this.variant) {
         case 0:
            X_2 mutableState = this.$state;
            mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
            return kotlin.Unit.INSTANCE;
         case 1:
            this.$state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 2:
            X_2 mutableState2 = this.$state;
            mutableState2.setValue(!((Boolean)mutableState2.getValue()).booleanValue());
            return kotlin.Unit.INSTANCE;
         default:
            this.$state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
      }
   }
}
