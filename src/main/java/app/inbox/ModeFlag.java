/*
 * Three Availability instances are created once in the static block, and each can be reached under
 * both a positional name and an alias.
 */
package app.inbox;

import app.inbox.Availability;

public final class ModeFlag extends Availability {
  public static final ModeFlag first;
  public static final ModeFlag second;
  public static final ModeFlag third;

  /** The names the repositories give the three: available, unavailable, not known. */
  public static final ModeFlag ONLINE;
  public static final ModeFlag OFFLINE;
  public static final ModeFlag UNKNOWN;


  static {
    first = new ModeFlag();
    second = new ModeFlag();
    third = new ModeFlag();
    // The aliases point to the same objects, so ONLINE == first holds.
    ONLINE = first;
    OFFLINE = second;
    UNKNOWN = third;
  }



  public ModeFlag() {
  }
}
