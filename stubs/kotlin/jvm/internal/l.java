// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's Intrinsics (kotlin.jvm.internal, 2.2). Each member hands on to the real library
// member.
package kotlin.jvm.internal;

public final class l {
    private l() {}

    /** Intrinsics.areEqual(first, second) */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
