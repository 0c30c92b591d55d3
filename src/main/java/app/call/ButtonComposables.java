package app.call;

public abstract class ButtonComposables {
   public static final p0.a_2 BUTTON_A;
   public static final p0.a_2 BUTTON_B;
   public static final p0.a_2 BUTTON_C;
   public static final p0.a_2 BUTTON_D;
   public static final p0.a_2 BUTTON_E;

   static {
      // Keys are fixed per lambda; changing one breaks group matching across recompositions.
      BUTTON_A = new p0.a_2(CallIconContent.SPEAKER_ICON, false, -63917545);
      BUTTON_B = new p0.a_2(ContentState.BUTTON, false, 119181372);
      BUTTON_C = new p0.a_2(CallIconContent.END_CALL_ICON, false, -1099274958);
      BUTTON_D = new p0.a_2(ContentState.ANIMATED, false, -326565754);
      BUTTON_E = new p0.a_2(ContentState.DROPDOWN, false, -571027217);
   }
}
