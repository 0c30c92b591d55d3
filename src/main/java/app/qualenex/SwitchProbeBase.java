package app.qualenex;

import app.calllog.ui.ClassLookup;

/**
 * Maps SwitchCompat, resolved by name through ClassLookup; SwitchMaterial's mapper extends it.
 */
public class SwitchProbeBase extends CompoundButtonExtractor {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.SwitchCompat");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
