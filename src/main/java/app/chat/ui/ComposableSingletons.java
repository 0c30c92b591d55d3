package app.chat.ui;

import com.obvezo.justcall.R;
import lambdas.ComposableLambda;

/**
 * Lambdas held once here so recompositions reuse the same instances; the integer is each lambda's
 * fixed key. The menu texts are app.screens.ComposeLambda's contact menu (its default kind).
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda firstMenuItemText =
            new ComposableLambda(new MenuItemTextLambda(R.string.contact_menu_call), false, -1973838531);
    public static final ComposableLambda secondMenuItemText =
            new ComposableLambda(new MenuItemTextLambda(R.string.contact_menu_message), false, -1973824001);
}
