/*
 * Stateless singleton event that ActionLambda sends for every index other than 0.
 */
package app.dialer;

import app.ui.util.AppUtils;

public final class SecondaryAction extends AppUtils {
    public static final SecondaryAction INSTANCE = new SecondaryAction();
}
