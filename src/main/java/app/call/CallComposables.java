package app.call;

public abstract class CallComposables {
   public static final p0.a_2 ICON_CONTENT;
   public static final p0.a_2 LABEL_CONTENT;
   public static final p0.a_2 TEXT_CONTENT;

   static {
      // Each wrapper holds a fixed numeric key paired with its lambda; changing the key changes
      // which composition group it maps to.
      ICON_CONTENT = new p0.a_2(CallIconContent.MUTE_ICON, false, 686095619);
      LABEL_CONTENT = new p0.a_2(ContentState.LABEL, false, 674828890);
      TEXT_CONTENT = new p0.a_2(ContentState.TEXT, false, -1201894060);
   }
}
