package app.nav;

/**
 * Every write goes through setValue, which keeps the notifier in step and marks it as holding a
 * value, even a null one.
 */
public final class ValueHolder {
    public final NavArgumentOptions notifier = new NavArgumentOptions();
    public Object value;

    public final void setValue(Object value) {
        this.value = value;
        notifier.value = value;
        notifier.hasValue = true;
    }
}
