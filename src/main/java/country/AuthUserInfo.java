/*
 * Plain holder for a user's email, id and name.
 */
package country;

public final class AuthUserInfo {
  public String email;

  public String userId;

  public String userName;
}
