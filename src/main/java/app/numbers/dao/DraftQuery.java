/*
 * Runs a prepared Room query against the store's database and maps each row's three string columns
 * into DirectMessageDraftEntity objects. The int given at construction picks the shape of the
 * result: 0 gives a list of every row, and any other value gives only the first row, or null. The
 * query is held for the life of this Callable and is released in finalize, not after each call.
 */
package app.numbers.dao;

import De.g_2;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.DirectMessageDraftEntity;
import app.core.f_2;

public final class DraftQuery implements Callable {

    /**
     * Selects the branch in both call and finalize; only the value 0 is handled apart from the
     * rest.
     */
    public final int kind;

    public final RoomSQLiteQuery query;
    public final MessagingStore database;

    public DraftQuery(MessagingStore database, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.database = database;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Each call opens a fresh cursor from the same query, and the finally block closes
                // it even when reading a row throws.
                final Cursor cursor = g_2.T(this.database.db, this.query, false);
                try {
                    int ownNumberColIndex = f_2.G(cursor, "justcall_number");
                    int clientNumberColIndex = f_2.G(cursor, "client_number");
                    int draftMessageColIndex = f_2.G(cursor, "draft_message");
                    // Presized to the row count so the list does not regrow; an empty result gives
                    // an empty list, not null.
                    ArrayList local1 = new ArrayList(cursor.getCount());
                    while (true) {
                        if (cursor.moveToNext()) {
                            String localOwnNumber = cursor.getString(ownNumberColIndex);
                            String localClientNumber = cursor.getString(clientNumberColIndex);
                            String localDraftMessage = cursor.getString(draftMessageColIndex);
                            local1.add(new DirectMessageDraftEntity(localOwnNumber, localClientNumber, localDraftMessage));
                            continue;
                        }
                        return local1;
                    }
                } finally {
                    cursor.close();
                }
            }

            default: {
                final Cursor cursor = g_2.T(this.database.db, this.query, false);
                try {
                    int ownNumberColIndex = f_2.G(cursor, "justcall_number");
                    int clientNumberColIndex = f_2.G(cursor, "client_number");
                    int draftMessageColIndex = f_2.G(cursor, "draft_message");
                    DirectMessageDraftEntity entity;
                    // Only the first row is mapped; later rows are ignored, and an empty cursor
                    // makes the result null, which callers must check.
                    if (cursor.moveToFirst()) {
                        String localOwnNumber = cursor.getString(ownNumberColIndex);
                        String localClientNumber = cursor.getString(clientNumberColIndex);
                        String localDraftMessage = cursor.getString(draftMessageColIndex);
                        entity = new DirectMessageDraftEntity(localOwnNumber, localClientNumber, localDraftMessage);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the query in the same way, so the kind has no effect on cleanup.
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
        }
    }

}
