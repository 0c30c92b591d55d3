/*
 * Plain holder for a username and password pair.
 */
package country;

public final class CredentialPair {
  public String password;

  public String username;
}
