/*
 * Plain holder for a single token string.
 */
package country;

public final class SessionToken {
  public String token;
}
