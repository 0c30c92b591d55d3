/*
 * Plain holder for a single id token string.
 */
package country;

public final class Token {
  public String idToken;
}
