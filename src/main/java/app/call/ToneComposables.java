package app.call;

public abstract class ToneComposables {
   /**
    * Pairs the dial icon and the label text with fixed keys.
    */
   public static final p0.a_2 TONE_A = new p0.a_2(CallIconContent.DIAL_ICON, false, 2013248858);
   public static final p0.a_2 TONE_B = new p0.a_2(CallIconContent.LABEL_TEXT, false, -343717822);
}
