/*
 * Reports appcompat's nested OverflowMenuButton class; the name uses '$', the binary form for a
 * nested class.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class OverflowMenuButtonProbe extends AppCompatImageQualeNex {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
