package app.numbers.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;



import java.util.concurrent.Callable;

import app.data.entity.DirectMessageDraftEntity;

public final class UpsertCall implements Callable {

    public final int kind;

    public final MessagingStore database;
    public final DirectMessageDraftEntity argument;

    /**
     * kind picks the operation: 0 writes the draft through batchDao, any other value does an
     * insert through jobDao with an update as fallback.
     */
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
                // Each branch runs inside its own transaction; q marks it successful before l ends
                // it, so an exception ends it without that mark.
                __db.beginTransaction();
                try {
                    this.database.batchDao.insert(this.argument);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return Unit.INSTANCE;
            }

            default: {
                final RoomDatabase __db = this.database.db;
                __db.beginTransaction();
                try {
                    this.database.jobDao.upsert(this.argument);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
