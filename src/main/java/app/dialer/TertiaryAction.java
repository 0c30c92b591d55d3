/*
 * Stateless singleton event object; its shared INSTANCE carries no data beyond its type.
 */
package app.dialer;

import app.ui.util.AppUtils;

public final class TertiaryAction extends AppUtils {
    public static final TertiaryAction INSTANCE = new TertiaryAction();
}
