// Holder of media3's Util (androidx.media3:media3-common, served) members called under the
// minified name I2.A_2: f is EMPTY_BYTE_ARRAY.
package I2;

import androidx.media3.common.util.Util;

public final class A_2 {
    public static final byte[] f = Util.EMPTY_BYTE_ARRAY;

    private A_2() {
    }
}
