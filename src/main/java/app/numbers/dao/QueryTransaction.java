/*
 * Runs one of the NumberDao's shared SQLite statements inside a transaction: kind 0 executes
 * insertQuery and any other kind executes updateQuery. No arguments are bound before execution.
 */
package app.numbers.dao;

import Cd.C_2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QueryTransaction implements Callable {

    public final int kind;

    public final NumberDao owner;

    public QueryTransaction(NumberDao owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement statement = this.owner.insertQuery;
                final RoomDatabase db = this.owner.db;
                // Acquired before the transaction begins and released in the outer finally, so the
                // statement returns to its SharedSQLiteStatement even when beginTransaction or
                // execution throws.
                final SupportSQLiteStatement stmt = statement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // Reached only if execution did not throw; otherwise endTransaction closes
                        // the transaction without committing it.
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return C_2.a;
            }

            // Same sequence as kind 0, using the other shared statement.
            default: {
                final SharedSQLiteStatement statement = this.owner.updateQuery;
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
