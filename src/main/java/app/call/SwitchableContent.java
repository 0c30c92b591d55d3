/*
 * Composable replay function with two modes: variant 0 calls l5.i_2.o, and any other variant calls
 * I9.b_2.s. Each call gets the captured modifier, title and label plus the received Composer.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
   public final Modifier $modifier;
   public final String $title;
   public final String $label;
   public final int $$changed;
   public final int variant;

   public SwitchableContent(Modifier modifier, String str, String str2, int i, int i2) {
      // In the constructor the changed mask comes before the variant.
      this.variant = i2;
      this.$modifier = modifier;
      this.$title = str;
      this.$label = str2;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.variant) {
         case 0:
            Composer composer = (Composer)obj;
            ((Integer)obj2).intValue();
            // The second argument is only unboxed. Bit 0 is set on the stored mask before
            // h0.d_2.d0, so a stored 4 becomes 5.
            int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
            l5.i_2.o(this.$modifier, this.$title, this.$label, composer, updateChangedFlags);
            return Cd.C_2.a;
         default:
            Composer composer2 = (Composer)obj;
            ((Integer)obj2).intValue();
            int updateChangedFlags2 = h0.d_2.d0(this.$$changed | 1);
            I9.b_2.s(this.$modifier, this.$title, this.$label, composer2, updateChangedFlags2);
            return Cd.C_2.a;
      }
   }
}
