/*
 * Stateless ComposeUtils subtype, shared as a single instance through INSTANCE.
 */
package app.inbox;

import app.compose.ComposeUtils;

public final class SecondStatus extends ComposeUtils {
  public static final SecondStatus INSTANCE = new SecondStatus();

  public SecondStatus() {}

}
