// Library-name holder: stands for static members that the minifier gathered into one class; each
// member hands on to the real library member. Room 2.6.1: T = androidx.room.util.DBUtil.query.
package De;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class g_2 {
    private g_2() {}

    public static Cursor T(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }
}
