package app.qualenex;

import app.calllog.ui.ClassLookup;

/**
 * Maps AppCompatRadioButton, resolved by name through ClassLookup; MaterialRadioButton's mapper
 * extends it.
 */
public class AppCompatHelperClass extends RadioButtonProbe {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.AppCompatRadioButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
