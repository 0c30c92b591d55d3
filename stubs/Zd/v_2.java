// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's StringsKt (kotlin.text, 2.2). Each member hands on to the real library member.
package Zd;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {}

    /** toIntOrNull() */
    public static Integer s0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** text.repeat(count) */
    public static String n0(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
