package app.calllogs

import app.data.entity.DirectMessageDraftEntity
import com.obvezo.justcall.JustCallApplication

public class DraftMigrationTask(
  private val application: JustCallApplication,
) {
  public suspend fun run() {
      // Copies non-blank drafts from the old messages_db into the draft DAO, then deletes messages_db
      try {
          val databaseFile = application.openOrCreateDatabase("messages_db", 0, null)
          try {
          val query = databaseFile.rawQuery("SELECT * from one_on_one_message_draft", null)
          try {
          // Acts as an if: the break means the rows are read once, and an empty table skips the
          // loop entirely.
          while (query.moveToFirst()) {
              // getColumnIndex returns -1 for a missing column, which makes getString throw and
              // jumps to the catch.
              val justCallNumberIndex = query.getColumnIndex("justcall_number")
              val clientNumberIndex = query.getColumnIndex("client_number")
              val draftMessageIndex = query.getColumnIndex("draft_message")
              do {
                  val justcallNumber = query.getString(justCallNumberIndex)
                  val clientNumber = query.getString(clientNumberIndex)
                  val draftMessage = query.getString(draftMessageIndex) ?: ""
                  val entity = DirectMessageDraftEntity(
                      jcNumber = justcallNumber,
                      clientNumber = clientNumber,
                      draftMessage = draftMessage,
                  )
                  // Blank drafts are skipped; a null draft_message counts as blank.
                  if (draftMessage.isNotBlank()) {
                      application.directMessageDraftDao.insertDraft(entity)
                  }
              } while (query.moveToNext())
              break
          }
          } finally {
              query.close()
          }
          } finally {
              databaseFile.close()
          }
          // Reached only if every row copied; any exception leaves messages_db in place.
          application.deleteDatabase("messages_db")
      } catch (e: Exception) {
          e.printStackTrace()
      }
  }
}
