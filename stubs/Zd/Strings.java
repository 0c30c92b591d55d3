// Library-name holder: a made-up name for kotlin-stdlib's StringsKt (kotlin.text, 2.2); isBlank
// hands on to the real member.
package Zd;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    /** isBlank() */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
