/*
 * Abstract base holding a setting's default value, environment variable name and property name,
 * all fixed at construction.
 */
package app.sdkconfig;

public abstract class SettingKey {
    public final Object defaultValue;
    public final String envName;
    public final String propertyName;

    public SettingKey(Object defaultValue, String envName, String propertyName) {
        this.envName = envName;
        this.propertyName = propertyName;
        this.defaultValue = defaultValue;
    }
}
