/*
 * Function that calls StatusLabel again with the captured modifier, text, size and default mask,
 * using the Composer it receives.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CallControlsContent implements kotlin.jvm.functions.Function2 {
   public final Modifier $modifier;
   public final String $text;
   public final int $size;
   public final int $$changed;
   public final int $$default;

   public CallControlsContent(Modifier modifier, String str, int i, int i2, int i3) {
      this.$modifier = modifier;
      this.$text = str;
      this.$size = i;
      this.$$changed = i2;
      this.$$default = i3;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ((Integer)obj2).intValue();
      // The second argument is only unboxed and checked as an Integer. Bit 0 is forced on in the
      // stored mask before h0.d_2.d0, so a stored 0 becomes 1.
      int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
      app.widgets.StatusLabelKt.StatusLabel(this.$modifier, this.$text, this.$size, composer, updateChangedFlags, this.$$default);
      return Cd.C_2.a;
   }
}
