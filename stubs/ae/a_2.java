// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's Duration (kotlin.time, 2.2), a value class whose raw long these members take and
// give. Each member hands on to the real member (through its JVM name, see libnames.Mangled).
package ae;

import java.lang.invoke.MethodHandle;
import kotlin.time.Duration;
import libnames.Mangled;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle PLUS = Mangled.find(Duration.class, "plus-LRDsOJo", long.class, long.class);
    private static final MethodHandle UNARY_MINUS = Mangled.find(Duration.class, "unaryMinus-UwyO8pc", long.class);

    /** Duration.INFINITE */
    public static final long b = (Long) Mangled.call(Mangled.find(Duration.Companion.class, "getINFINITE-UwyO8pc"),
            Duration.Companion);

    /** -Duration.INFINITE */
    public static final long c = p(b);

    /** first + second */
    public static long l(long first, long second) {
        return (Long) Mangled.call(PLUS, first, second);
    }

    /** -duration */
    public static long p(long duration) {
        return (Long) Mangled.call(UNARY_MINUS, duration);
    }
}
