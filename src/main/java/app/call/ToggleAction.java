/*
 * No-argument action on a Boolean MutableState: variants 0 and 2 flip the value, while variant 1
 * and any other value set it to false.
 */
package app.call;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   public final MutableState $state;
   public final int variant;

   public ToggleAction(MutableState mutableState, int i) {
      this.variant = i;
      this.$state = mutableState;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            MutableState mutableState = this.$state;
            // Reads the value before writing it back, so it must already be a non-null Boolean;
            // for example, true becomes false.
            mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
            return Cd.C_2.a;
         case 1:
            // Repeated calls always leave the state false.
            this.$state.setValue(Boolean.FALSE);
            return Cd.C_2.a;
         case 2:
            MutableState mutableState2 = this.$state;
            mutableState2.setValue(!((Boolean)mutableState2.getValue()).booleanValue());
            return Cd.C_2.a;
         default:
            this.$state.setValue(Boolean.FALSE);
            return Cd.C_2.a;
      }
   }
}
