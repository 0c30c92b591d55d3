// Library-name holder: Coil's Bitmaps.getAllocationByteCountCompat (2.7.0, internal); u = the bytes a
// bitmap holds (0 once recycled).
package i1;

import android.graphics.Bitmap;

public final class d_2 {
    private d_2() {}

    public static int u(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }
}
