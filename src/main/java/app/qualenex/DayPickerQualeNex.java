/*
 * Resolves the platform's DayPickerView by name with reflection. If the class cannot be loaded,
 * viewClass stays null and getViewClass returns null.
 */
package app.qualenex;

import app.skeleton.SimpleViewMapper;

public final class DayPickerQualeNex extends SimpleViewMapper {
    public final Class viewClass;

    public DayPickerQualeNex() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("android.widget.DayPickerView");
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
