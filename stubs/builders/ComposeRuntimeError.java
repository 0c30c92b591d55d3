// Library-name holder: builders.ComposeRuntimeError, a made-up name of an R8 string-building
// outline (StringBuilder appends of the standard library) used by the call log events' toString.
package builders;

public final class ComposeRuntimeError {
    private ComposeRuntimeError() {
    }

    public static String appendValue(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
