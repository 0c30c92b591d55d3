/*
 * Reports the ResourceRef class, taken inside a try together with a read of its static value. Any
 * Exception there leaves viewClass null.
 */
package app.qualenex;

import app.skeleton.SimpleViewMapper;
import app.resources.ResourceRef;

public final class ResourceHolderProbe extends SimpleViewMapper {
    public final Class viewClass;

    public ResourceHolderProbe() {
        Class<ResourceRef> viewClass;
        try {
            viewClass = ResourceRef.class;
            int M = ResourceRef.value;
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
