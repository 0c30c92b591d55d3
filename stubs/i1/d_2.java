// Library-name holder: Coil's Bitmaps.getAllocationByteCountCompat (2.7.0, internal); u = the bytes a
// bitmap holds (0 once recycled); z = kotlin-stdlib's add outline (list.add).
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

    /** list.add(element) (kotlin-stdlib's collection outline) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean z(java.util.Collection list, Object element) {
        return list.add(element);
    }
}
