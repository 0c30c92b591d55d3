// Library-name holder: stands for static members that the minifier gathered into one class; each
// member hands on to the real library member. Room 2.6.1: G = CursorUtil.getColumnIndexOrThrow.
package app.core;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class f_2 {
    private f_2() {}

    public static int G(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
