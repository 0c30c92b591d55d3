// Library-name holder: stands for R8 outlines of Jetpack Compose runtime and Kotlin calls
// (androidx.compose.runtime 1.7.6 Composer, kotlin-stdlib Intrinsics, data-class toString tails) that the minifier moved
// into one class. Each member hands on to the real library members it was cut from.
package S3;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 {
    private u_2() {}

    /** Tail of Updater.set for the composite key hash: remember it and apply it to the node. */
    public static void t(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** A `when` branch that matched nothing: open and close its group, then fail. */
    public static NoWhenBranchMatchedException e(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    /** Three group or node ends in a row. */
    public static void v(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }

    /** Parameter checks of a navigation composable's content lambda. */
    public static void x(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }

    /** Tail of a data class toString: the last field's value, the closing text, then the string. */
    public static String h(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }
}
