/*
 * Keeps a value and a NavArgument builder's default value in step.
 */
package app.nav;

import androidx.navigation.NavArgument;

public final class ValueHolder {
    public final NavArgument.Builder notifier = new NavArgument.Builder();
    public Object value;

    /**
     * The value must be set here, not through the field, or the builder's default falls out of
     * step.
     */
    public final void setValue(Object value) {
        this.value = value;
        notifier.setDefaultValue(value);
    }
}
