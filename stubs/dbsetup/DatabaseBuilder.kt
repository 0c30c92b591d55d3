// Library-name alias: Room's builder of the app's database.
package dbsetup

typealias DatabaseBuilder = androidx.room.RoomDatabase.Builder<com.obvezo.justcall.core.database.JustCallDatabase>
