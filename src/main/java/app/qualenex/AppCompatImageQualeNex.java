/*
 * Reports appcompat's AppCompatImageView class, which ClassLookup resolves by name at
 * construction. OverflowMenuButtonProbe extends it.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public class AppCompatImageQualeNex extends CircleImageClassBase {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.AppCompatImageView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
