// Library-name holder: stands for R8 outlines that the minifier put in one class under this name
// (compiler-generated helpers, not Amplify code). Here: the string outline of a Kotlin string
// template around an Int; the Compose outline that moves to the next remembered slot.
package com.amplifyframework.storage.s3.transfer.worker;

import androidx.compose.runtime.Composer;

public final class SharedHelpers {
    private SharedHelpers() {}

    /** The string outline: prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The Compose outline: ends the current replace group, starts the one of key, returns its remembered value. */
    public static Object switchGroup(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
