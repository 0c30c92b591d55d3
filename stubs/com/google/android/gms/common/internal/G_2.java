// Library-name holder: Play services basement's Preconditions and Objects (18.4.0); g = checkNotNull, j = equal.
package com.google.android.gms.common.internal;

public final class G_2 {
    private G_2() {}

    public static <T> T g(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static boolean j(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
