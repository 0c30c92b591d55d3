// Library-name holder: Room 2.6.1's entity adapters, which the minifier merged into one class in
// the app's package. A statement of one entity: a acquire, w bind, r release (SharedSQLiteStatement).
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class s_2<T> extends SharedSQLiteStatement {
    public s_2(RoomDatabase database) {
        super(database);
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    /** Binds the entity's values to the statement. */
    public abstract void w(SupportSQLiteStatement statement, T entity);

    public final void r(SupportSQLiteStatement statement) {
        release(statement);
    }
}
