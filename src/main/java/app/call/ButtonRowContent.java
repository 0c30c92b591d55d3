/*
 * Function of a Composer and an int that calls BottomSheetContent.buttonRow again with the dialpad
 * data, size and four callbacks captured at construction.
 */
package app.call;

import androidx.compose.runtime.Composer;

import app.core.BottomSheetContent;

import kotlin.jvm.functions.Function0;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {
   public final DialpadButtonData $onDigit;
   public final float $size;
   public final Function0 $onCall;
   public final Function0 $onDelete;
   public final Function0 $onClose;
   public final Function0 $onAddContact;
   public final int $$changed;

   public ButtonRowContent(DialpadButtonData dialpadButtonData, float f, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
      this.$onDigit = dialpadButtonData;
      this.$size = f;
      this.$onCall = function0;
      this.$onDelete = function02;
      this.$onClose = function03;
      this.$onAddContact = function04;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ((Integer)obj2).intValue();
      // The incoming int is only unboxed and never passed on. The flags come from the captured
      // mask with bit 0 forced on before h0.d_2.d0 is applied, so a stored 6 becomes 7.
      int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
      BottomSheetContent.buttonRow(this.$onDigit, this.$size, this.$onCall, this.$onDelete, this.$onClose, this.$onAddContact, composer, updateChangedFlags);
      return Cd.C_2.a;
   }
}
