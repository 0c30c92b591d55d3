package core;

import Kd.a_2;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Built once from values() in declaration order and shared by every getEntries call.
     */
    private static final a_2 entries = io.sentry.config.a_2.x(values());
    public static a_2 getEntries() {
        return entries;
    }
}
