// Library-name holder: Room 2.6.1's EntityInsertionAdapter as the minifier left it in the app's
// package: y insert.
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class b_2<T> extends EntityInsertionAdapter<T> {
    public b_2(RoomDatabase database) {
        super(database);
    }

    public final void y(T entity) {
        insert(entity);
    }
}
