/*
 * Two remembered-state constants holding int codes that getValue and toString turn into lowercase
 * names.
 */
package country;

public final class RememberedStateEnum extends RememberedState {
  public static final RememberedStateEnum NOT_REMEMBERED;

  public static final RememberedStateEnum REMEMBERED;

  public final int type;

  static {
    NOT_REMEMBERED = new RememberedStateEnum(0);
    REMEMBERED = new RememberedStateEnum(1);
  }

  public RememberedStateEnum(int type) {
    this.type = type;
  }

  @Override
  public final String getValue() {
    // Only 0 maps to not_remembered; any other code, not just 1, gives remembered.
    switch(type) {
      case 0:
        return "not_remembered";
    }
    return "remembered";
  }

  @Override
  public final String toString() {
    switch(type) {
      case 0:
        return "not_remembered";
    }
    return "remembered";
  }
}
