package app.calls2;

/**
 * Stand-in holder for the Kotlin compiler's string-template helper under a minified name: appends
 * an int or a boolean and the rest of the text to a builder, as data-class toString() methods do.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendInt(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
