// Library-name holder: the R8 outline that ends a data class's toString (append a long and the
// closing text), under the made-up name that app.calls2's playback states call it by.
package util;

public final class ComposeRuntimeError {
    private ComposeRuntimeError() {}

    public static String appendTail(long value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
