/*
 * Single-instance challenge whose getValue and toString both return NEW_PASSWORD_REQUIRED;
 * INSTANCE is created when the class loads.
 */
package country;

public final class NewPasswordChallenge extends AuthChallenge {
  public static final NewPasswordChallenge INSTANCE;

  @Override
  public final String getValue() {
    return "NEW_PASSWORD_REQUIRED";
  }

  @Override
  public final String toString() {
    return "NEW_PASSWORD_REQUIRED";
  }

  static {
    NewPasswordChallenge instance = new NewPasswordChallenge();
    INSTANCE = instance;
  }
}
