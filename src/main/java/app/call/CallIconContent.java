/*
 * Holds six content functions in one class, chosen by the variant of each static instance.
 * Variants 0, 1 and 3 draw the ic_status drawable with a description and a tint. Variant 2 draws
 * rephrase_icon with no description. Variant 4 draws a caption-styled text, and variant 5 draws
 * nothing. Every branch first checks whether Compose may skip: when the low two bits of the flags
 * equal 2 and the composer is skipping, it jumps to the group end and emits nothing.
 */
package app.call;

import W.o4_2;
import androidx.compose.material.Typography;
import W.q4_2;
import W.v1_2;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.compose3.G_2;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class CallIconContent implements kotlin.jvm.functions.Function2 {
   public static final CallIconContent MUTE_ICON = new CallIconContent(0);
   public static final CallIconContent SPEAKER_ICON = new CallIconContent(1);
   public static final CallIconContent END_CALL_ICON = new CallIconContent(2);
   public static final CallIconContent DIAL_ICON = new CallIconContent(3);
   public static final CallIconContent LABEL_TEXT = new CallIconContent(4);
   public static final CallIconContent SPACER = new CallIconContent(5);
   /**
    * Picks the branch in invoke. Only 0 to 5 are created here, but the public constructor accepts
    * any int, and every value outside 0 to 4 takes the empty default branch.
    */
   public final int variant;

   public CallIconContent(int i) {
      this.variant = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)obj;
            androidx.compose.runtime.ComposerImpl composerImpl;
            // Skips recomposition when nothing changed.
            if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
               // Reached only when the flags' low two bits are exactly 2. For example, 6 (binary
               // 110) gives 2 and may skip, while 7 gives 3 and always draws.
               composerImpl.skipToGroupEnd();
            } else {
               // Same drawable and description as variant 1; only the tint differs, with the
               // accent color here instead of the icon color.
               v1_2.a(I8.a_2.U(R.drawable.ic_status, composer, 0), I9.b_2.r0(composer, R.string.status_icon_description), null, AppColors.accentColor(),
                     composer, 0, 4);
            }
            // Every branch returns the same shared Cd.C_2.a object.
            return Cd.C_2.a;
         }
         case 1: {
            Composer composer = (Composer)obj;
            androidx.compose.runtime.ComposerImpl composerImpl;
            // The cast to ComposerImpl runs only after the flag test passes, because &&
            // short-circuits.
            if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               androidx.compose.ui.graphics.painter.Painter painter = I8.a_2.U(R.drawable.ic_status, composer, 0);
               long tint = AppColors.iconColor();
               v1_2.a(painter, I9.b_2.r0(composer, R.string.status_icon_description), null, tint, composer, 0, 4);
            }
            return Cd.C_2.a;
         }
         case 2: {
            Composer composer = (Composer)obj;
            androidx.compose.runtime.ComposerImpl composerImpl;
            if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // Unlike the status-icon branches, this passes a null description and 48 instead of
               // 0 as the sixth argument, while keeping the icon-color tint.
               v1_2.a(I8.a_2.U(R.drawable.rephrase_icon, composer, 0), null, null, AppColors.iconColor(), composer, 48, 4);
            }
            return Cd.C_2.a;
         }
         case 3: {
            Composer composer = (Composer)obj;
            androidx.compose.runtime.ComposerImpl composerImpl;
            if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // Differs from variant 0 only in the description string resource.
               v1_2.a(I8.a_2.U(R.drawable.ic_status, composer, 0), I9.b_2.r0(composer, 2132017287), null, AppColors.accentColor(),
                     composer, 0, 4);
            }
            return Cd.C_2.a;
         }
         case 4: {
            Composer composer = (Composer)obj;
            androidx.compose.runtime.ComposerImpl composerImpl;
            if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               String text = I9.b_2.r0(composer, 2132017399);
               ProvidableCompositionLocal typographyLocal = q4_2.b;
               // The caption style is read through consume from the typography composition local
               // q4_2.b, so it follows whatever Typography is provided above this call.
               androidx.compose.ui.text.TextStyle textStyle = ((Typography)((androidx.compose.runtime.ComposerImpl)composer).consume(typographyLocal)).getCaption();
               // Passes the text, a size built by G_2.D(14) and the caption style; the other slots
               // get zero, null or false values.
               o4_2.b(text, null, 0L, G_2.D(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                     composer, 3072, 0, 65526);
            }
            return Cd.C_2.a;
         }
         default: {
            Composer composer = (Composer)obj;
            // Both paths draw nothing; the check only lets Compose skip the group when it is
            // allowed to.
            if ((((Number)obj2).intValue() & 3) == 2) {
               androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
               }
            }
            return Cd.C_2.a;
         }
      }
   }
}
