/*
 * Reports the ViewIdHolder class, taken inside a try along with a read of its static value. Any
 * Exception there leaves null, and this class is left non-final.
 */
package app.qualenex;

import app.customview.ViewIdHolder;
import app.skeleton.SimpleViewMapper;

public class CustomQualeNexQ extends SimpleViewMapper {
    public final Class viewClass;

    public CustomQualeNexQ() {
        Class<ViewIdHolder> viewClass;
        try {
            viewClass = ViewIdHolder.class;
            int ID = ViewIdHolder.value;
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
