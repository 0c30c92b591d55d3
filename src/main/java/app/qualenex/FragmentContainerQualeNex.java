/*
 * Supplies androidx's FragmentContainerView class to the view-mapping code through getViewClass,
 * as a FrameLayoutClass subtype, from a field set once in the constructor.
 */
package app.qualenex;

import androidx.fragment.app.FragmentContainerView;

/**
 * Maps FragmentContainerView; taken inside the try, and any Exception gives null.
 */
public final class FragmentContainerQualeNex extends FrameLayoutClass {
    public final Class viewClass;

    public FragmentContainerQualeNex() {
        Class<FragmentContainerView> viewClass;
        try {
            viewClass = FragmentContainerView.class;
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public final Class getViewClass() {
        // Null here means the class reference in the constructor threw.
        return viewClass;
    }
}
