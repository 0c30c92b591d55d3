// Library-name holder: Sentry's io.sentry.util.Objects (8.64.0); L = requireNonNull(object, message).
package i0;

public final class G_2 {
    private G_2() {}

    public static <T> T L(T object, String message) {
        return io.sentry.util.Objects.requireNonNull(object, message);
    }
}
