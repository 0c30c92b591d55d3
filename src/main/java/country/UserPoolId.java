/*
 * Holds one password string; AuthConfigBuilder passes a fresh one to a configure block.
 */
package country;

public final class UserPoolId {
  public String password;
}
