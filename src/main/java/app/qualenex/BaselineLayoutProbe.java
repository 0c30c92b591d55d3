package app.qualenex;

import com.google.android.material.internal.BaselineLayout;

import app.skeleton.SimpleViewMapper;

/**
 * Maps material BaselineLayout; reading its static field makes a load failure leave null.
 */
public final class BaselineLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public BaselineLayoutProbe() {
        Class<BaselineLayout> viewClass;
        try {
            viewClass = BaselineLayout.class;
            int M = BaselineLayout.b;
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
