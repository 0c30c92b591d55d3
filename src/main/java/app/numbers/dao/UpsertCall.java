/*
 * Writes a DirectMessageDraftEntity inside one database transaction. Kind 0 runs a single
 * statement from the store's batchDao adapter. Any other kind first tries the jobDao path and, on
 * a constraint failure whose message matches, runs a statement from that adapter's b object
 * instead. An exception that escapes leaves the transaction uncommitted.
 */
package app.numbers.dao;

import Cd.C_2;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.text.StringsKt;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import app.data.entity.DirectMessageDraftEntity;
import app.core.b_2;
import app.core.s_2;
import app.core.v_2;

public final class UpsertCall implements Callable {

    public final int kind;

    public final MessagingStore database;
    public final DirectMessageDraftEntity argument;

    public UpsertCall(MessagingStore database, DirectMessageDraftEntity argument, int i) {
        this.kind = i;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
            {
                final RoomDatabase __db = this.database.db;
                // The transaction is begun before the statement is obtained, so the outer
                // endTransaction covers both the write and the statement cleanup.
                __db.beginTransaction();
                try {
                    final s_2 adapter = this.database.batchDao;
                    final SupportSQLiteStatement stmt = adapter.a();
                    try {
                        adapter.w(stmt, this.argument);
                        stmt.executeUpdateDelete();
                    } finally {
                        // Runs even when execution throws, and always before the transaction ends.
                        adapter.r(stmt);
                    }
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return C_2.a;
            }

            default: {
                final RoomDatabase __db = this.database.db;
                __db.beginTransaction();
                try {
                    final v_2 upsertAdapter = this.database.jobDao;
                    try {
                        ((b_2) upsertAdapter.a).y(this.argument);
                    } catch (SQLiteConstraintException e) {
                        // A constraint error with no message cannot be classified, so it is
                        // rethrown unchanged.
                        String message = e.getMessage();
                        if (message == null) {
                            throw e;
                        }
                        // only unique or primary key conflicts fall back to an update
                        if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false)
                                && !StringsKt.contains(message, "1555", false)) {
                            throw e;
                        }
                        final s_2 updateAdapter = (s_2) upsertAdapter.b;
                        final SupportSQLiteStatement stmt = updateAdapter.a();
                        try {
                            updateAdapter.w(stmt, this.argument);
                            stmt.executeUpdateDelete();
                        } finally {
                            updateAdapter.r(stmt);
                        }
                    }
                    // Reached after either the first write or the fallback succeeds, so both
                    // outcomes commit.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return C_2.a;
            }
        }
    }

}
