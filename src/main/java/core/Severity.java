package core;

import Kd.a_2;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;
    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 entries = io.sentry.config.a_2.x(values());
    public static a_2 getEntries() {
        return entries;
    }
}
