// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's StringsKt (kotlin.text, 2.2). Each member hands on to the real library member.
package Zd;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    /** isBlank() */
    public static boolean G0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean u0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfter(delimiter) */
    public static String P0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
