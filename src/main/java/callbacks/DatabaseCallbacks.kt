package callbacks

import androidx.room.RoomDatabase

/**
 * The callback that the graph adds to the app's database when it builds it; it adds nothing to
 * Room's own open and create steps.
 */
object DatabaseCallbacks {
    @JvmField
    val DEFAULT: RoomDatabase.Callback = object : RoomDatabase.Callback() {}
}
