/*
 * Base type for challenge names, each giving its string through getValue.
 */
package country;

public abstract class AuthChallenge {
  public abstract String getValue();
}
