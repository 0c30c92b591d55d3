/*
 * Returns n fresh random bytes from a SecureRandom taken from a shared pool.
 */
package crypto.internal;

import java.security.SecureRandom;

import util.threadlocal.PathRenderer;

public abstract class SecureRandoms {
    public static final PathRenderer secureRandomPool = new PathRenderer(9);

    public static byte[] randomBytes(int n) {
        // An n of 0 gives an empty array, and a negative n throws NegativeArraySizeException.
        byte[] bytes = new byte[n];
        ((SecureRandom) secureRandomPool.get()).nextBytes(bytes);
        return bytes;
    }
}
