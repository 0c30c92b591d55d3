/*
 * Reports the charting library's BarChart class, which ClassLookup resolves by name when the
 * object is built.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public class BarChartProbe extends BarLineChartBaseProbe {
    public final Class viewClass = ClassLookup.lookup("com.github.mikephil.charting.charts.BarChart");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
