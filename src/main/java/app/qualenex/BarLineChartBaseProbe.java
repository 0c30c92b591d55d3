/*
 * Reports the charting BarLineChartBase class, resolved by name; BarChartProbe extends this class.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public class BarLineChartBaseProbe extends ChartRootProbeBase {
    public final Class viewClass = ClassLookup.lookup("com.github.mikephil.charting.charts.BarLineChartBase");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
