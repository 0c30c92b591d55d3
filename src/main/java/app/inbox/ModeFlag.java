package app.inbox;

import app.resources.StringResources;

/**
 * Three fixed instances compared by identity, since no equals is defined here.
 */
public final class ModeFlag extends StringResources {
  public static final ModeFlag first;
  public static final ModeFlag second;
  public static final ModeFlag third;


  static {
    first = new ModeFlag();
    second = new ModeFlag();
    third = new ModeFlag();
  }



  public ModeFlag() {
  }
}
