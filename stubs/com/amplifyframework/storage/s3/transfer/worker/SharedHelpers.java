// Library-name holder: stands for R8 outlines that the minifier put in one class under this name
// (compiler-generated helpers, not Amplify code). Here: the string outline of a Kotlin string
// template around an Int.
package com.amplifyframework.storage.s3.transfer.worker;

public final class SharedHelpers {
    private SharedHelpers() {}

    /** The string outline: prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
