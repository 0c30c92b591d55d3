package app.numbers.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.core.b_2
import app.core.s_2
import app.core.v_2
import app.data.entity.DirectMessageDraftEntity

/**
 * The drafts of direct messages (direct_message_draft), one per own number and client number;
 * DraftQuery reads them and UpsertCall writes them.
 */
class MessagingStore(@JvmField val db: RoomDatabase) {
    /** Inserts a draft, replacing the one of the same two numbers. */
    @JvmField
    val batchDao = object : s_2<DirectMessageDraftEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `direct_message_draft` (`justcall_number`,`client_number`,`draft_message`) VALUES (?,?,?)"

        override fun w(statement: SupportSQLiteStatement, entity: DirectMessageDraftEntity) = bindDraft(statement, entity)
    }

    /** Inserts a draft, or updates the one of the same two numbers. */
    @JvmField
    val jobDao = v_2(
        object : b_2<DirectMessageDraftEntity>(db) {
            override fun createQuery() =
                "INSERT INTO `direct_message_draft` (`justcall_number`,`client_number`,`draft_message`) VALUES (?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: DirectMessageDraftEntity) = bindDraft(statement, entity)
        },
        object : s_2<DirectMessageDraftEntity>(db) {
            override fun createQuery() =
                "UPDATE `direct_message_draft` SET `justcall_number` = ?,`client_number` = ?,`draft_message` = ? WHERE `justcall_number` = ? AND `client_number` = ?"

            override fun w(statement: SupportSQLiteStatement, entity: DirectMessageDraftEntity) {
                bindDraft(statement, entity)
                statement.bindString(4, entity.jcNumber)
                statement.bindString(5, entity.clientNumber)
            }
        },
    )

    suspend fun insertDraft(draft: DirectMessageDraftEntity) {
        CoroutinesRoom.execute(db, true, UpsertCall(this, draft, 0))
    }

    /** The draft kept for [jcNumber] and [clientNumber], or null (DraftQuery reads its first row). */
    suspend fun getDraft(jcNumber: String, clientNumber: String): DirectMessageDraftEntity? {
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM direct_message_draft WHERE justcall_number = ? AND client_number = ?", 2)
        query.bindString(1, jcNumber)
        query.bindString(2, clientNumber)
        return CoroutinesRoom.execute(db, false, DraftQuery(this, query, 1)) as DirectMessageDraftEntity?
    }

    private fun bindDraft(statement: SupportSQLiteStatement, entity: DirectMessageDraftEntity) {
        statement.bindString(1, entity.jcNumber)
        statement.bindString(2, entity.clientNumber)
        statement.bindString(3, entity.draftMessage)
    }
}
