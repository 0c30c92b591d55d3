// Library-name holder: R8-merged static helpers under android.support.v4.media.session.b_2. B is
// Room's databaseBuilder (androidx.room.Room); J is kotlin-stdlib's JvmClassMappingKt.getJavaClass
// (a KClass's Java class); other members are added by their owners.
package android.support.v4.media.session;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> B(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static <T> Class<T> J(KClass<T> klass) {
        return JvmClassMappingKt.getJavaClass(klass);
    }
}
