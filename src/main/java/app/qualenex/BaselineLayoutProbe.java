package app.qualenex;

import com.google.android.material.internal.BaselineLayout;

import app.skeleton.SimpleViewMapper;

/**
 * Maps material BaselineLayout; taken inside the try, so a load failure leaves null.
 */
public final class BaselineLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public BaselineLayoutProbe() {
        Class<BaselineLayout> viewClass;
        try {
            viewClass = BaselineLayout.class;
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
