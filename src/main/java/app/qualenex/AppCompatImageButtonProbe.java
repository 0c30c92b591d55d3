/*
 * Reports appcompat's AppCompatImageButton class, which ClassLookup resolves by name at
 * construction.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public class AppCompatImageButtonProbe extends ImageProbeBase {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.AppCompatImageButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
