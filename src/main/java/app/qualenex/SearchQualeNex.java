/*
 * Reports appcompat's SearchView class, which ClassLookup resolves by name at construction.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class SearchQualeNex extends AppCompatActionBarClass {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.SearchView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
