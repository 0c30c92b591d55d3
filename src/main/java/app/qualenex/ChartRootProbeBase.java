package app.qualenex;

import app.calllog.ui.ClassLookup;
import app.skeleton.SimpleViewMapper;

/**
 * Maps MPAndroidChart's Chart, resolved by name through ClassLookup; the chart mappers extend it.
 */
public class ChartRootProbeBase extends SimpleViewMapper {
    public final Class viewClass = ClassLookup.lookup("com.github.mikephil.charting.charts.Chart");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
