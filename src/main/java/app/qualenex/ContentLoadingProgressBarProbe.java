/*
 * Reports androidx's ContentLoadingProgressBar class, which ClassLookup resolves by name, as a
 * ProgressBarMapper subtype.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class ContentLoadingProgressBarProbe extends ProgressBarMapper {
    public final Class viewClass = ClassLookup.lookup("androidx.core.widget.ContentLoadingProgressBar");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
