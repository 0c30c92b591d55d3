package app.platform.sdk;

public abstract class AndroidSdkVersion {
    // Holds Build.VERSION.SDK_INT when it can be read reflectively and is positive, otherwise null.
    public static final Integer sdkInt;

    static {
        Integer sdkValue = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdkValue = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable ignored) {
            sdkValue = null;
        }
        // Zero or negative readings are treated the same as unreadable, so callers only see null
        // or a positive level.
        sdkInt = (sdkValue != null && sdkValue.intValue() > 0) ? sdkValue : null;
    }
}
