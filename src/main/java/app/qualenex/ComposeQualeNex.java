/*
 * Reports Compose's ComposeView class to the SimpleViewMapper base, taking it inside a try
 * together with a read of ComposeView.$stable. Any Exception there leaves the class null.
 */
package app.qualenex;

import androidx.compose.ui.platform.ComposeView;

import app.skeleton.SimpleViewMapper;

public final class ComposeQualeNex extends SimpleViewMapper {
    public final Class viewClass;

    public ComposeQualeNex() {
        Class<ComposeView> viewClass;
        try {
            viewClass = ComposeView.class;
            int M = ComposeView.$stable;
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
