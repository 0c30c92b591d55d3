package app.qualenex;

public class AppCompatWidgetProbe extends CheckBoxProbe {
    public final Class viewClass;

    public AppCompatWidgetProbe() {
        Class<androidx.appcompat.widget.t_2> widgetClass;
        try {
            widgetClass = androidx.appcompat.widget.t_2.class;
            int M = androidx.appcompat.widget.t_2.e;
        } catch (Exception e) {
            widgetClass = null;
        }
        viewClass = widgetClass;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
