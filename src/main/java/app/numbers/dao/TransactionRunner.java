/*
 * Runs one of the MessagingTables' shared SQLite statements inside a transaction: kind 0 executes
 * attachmentDao and any other kind executes threadDao. No arguments are bound before the statement
 * runs.
 */
package app.numbers.dao;

import Cd.C_2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionRunner implements Callable {

    public final int kind;

    public final MessagingTables owner;

    public TransactionRunner(MessagingTables owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement statement = this.owner.attachmentDao;
                final RoomDatabase db = this.owner.db;
                // Acquired outside the transaction and released in the outer finally, so the
                // statement goes back to its pool even if beginning the transaction or executing
                // fails.
                final SupportSQLiteStatement stmt = statement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // Skipped when execution throws, and endTransaction then finishes without
                        // committing.
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return C_2.a;
            }

            // Same acquire, transaction and release sequence as kind 0, on the other statement.
            default: {
                final SharedSQLiteStatement statement = this.owner.threadDao;
                final RoomDatabase db = this.owner.db;
                final SupportSQLiteStatement stmt = statement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return C_2.a;
            }
        }
    }

}
