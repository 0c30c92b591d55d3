package app.data

import app.data.entity.JcMessagingNumberEntity
import app.numbers.dao.NumberDao
import java.util.concurrent.Callable

/**
 * The second step of FormBodyFactory's messaging-number updates, run in a transaction of [dao]'s
 * database: kind 5 inserts [argument] (the list of numbers that replaces the deleted ones), kind 6
 * marks the number [argument] as the default one.
 */
class DaoArgCallable(val kind: Int, val dao: NumberDao, val argument: Any?) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        val db = dao.db
        db.beginTransaction()
        try {
            if (kind == 5) {
                dao.insertAdapter.insert(argument as List<JcMessagingNumberEntity>)
            } else {
                val statement = db.compileStatement("UPDATE `jc_messaging_number` SET `default` = 1 WHERE `number` = ?")
                statement.bindString(1, argument as String)
                statement.executeUpdateDelete()
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
