package app.call;

public abstract class MuteComposables {
   /**
    * Wraps the empty content with a fixed key.
    */
   public static final p0.a_2 MUTE_CONTENT = new p0.a_2(CallIconContent.SPACER, false, 491444916);
}
