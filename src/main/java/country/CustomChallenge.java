/*
 * Single-instance challenge whose getValue and toString both return CUSTOM_CHALLENGE; INSTANCE is
 * created when the class loads.
 */
package country;

public final class CustomChallenge extends AuthChallenge {
  public static final CustomChallenge INSTANCE;

  @Override
  public final String getValue() {
    return "CUSTOM_CHALLENGE";
  }

  @Override
  public final String toString() {
    return "CUSTOM_CHALLENGE";
  }

  static {
    CustomChallenge instance = new CustomChallenge();
    INSTANCE = instance;
  }
}
