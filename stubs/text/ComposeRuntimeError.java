// Library-name holder: text.ComposeRuntimeError, a made-up name of an R8 string-building outline
// (StringBuilder appends of the Kotlin/Java standard library) used by the states' toString.
package text;

public final class ComposeRuntimeError {
    private ComposeRuntimeError() {
    }

    public static String appendAndBuild(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
