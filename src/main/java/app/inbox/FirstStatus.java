/*
 * Stateless ComposeUtils subtype, shared as a single instance through INSTANCE.
 */
package app.inbox;

import app.compose.ComposeUtils;

public final class FirstStatus extends ComposeUtils {
  public static final FirstStatus INSTANCE = new FirstStatus();

  public FirstStatus() {}

}
