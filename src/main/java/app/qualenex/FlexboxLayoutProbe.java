/*
 * Resolves FlexboxLayout by name with reflection, so the mapper works whether or not that library
 * is present. A failed lookup gives null.
 */
package app.qualenex;

import app.skeleton.SimpleViewMapper;

public final class FlexboxLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public FlexboxLayoutProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.google.android.flexbox.FlexboxLayout");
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
