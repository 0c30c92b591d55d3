/*
 * Stateless singleton event that ActionLambda index 0 sends to DialerViewModel.handleEvent.
 */
package app.dialer;

import app.ui.util.AppUtils;

public final class PrimaryAction extends AppUtils {
    public static final PrimaryAction INSTANCE = new PrimaryAction();
}
