/*
 * Maps LogLevel ordinals to fixed case numbers, ERROR 1 through DEBUG 4, and leaves NONE at 0.
 */
package logging;

/**
 * Switch indices for LogLevel, looked up by ordinal.
 */
public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$logging$LogLevel = new int[LogLevel.values().length];

    static {
        // With the enum order DEBUG, INFO, WARN, ERROR, NONE, ERROR's ordinal 3 stores 1 and
        // DEBUG's ordinal 0 stores 4.
        try {
            $SwitchMap$logging$LogLevel[LogLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$logging$LogLevel[LogLevel.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$logging$LogLevel[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$logging$LogLevel[LogLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
