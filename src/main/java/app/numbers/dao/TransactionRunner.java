package app.numbers.dao;

import kotlin.Unit;

import S3.H_2;
import S3.y_2;

import Y3.k_2;

import java.util.concurrent.Callable;

public final class TransactionRunner implements Callable {

    public final int kind;

    public final MessagingTables owner;

    /**
     * kind 0 runs the attachmentDao statement; any other value runs the threadDao statement.
     */
    public TransactionRunner(MessagingTables owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final H_2 statement = this.owner.attachmentDao;
                final y_2 db = this.owner.db;
                // The statement is acquired before the transaction begins and released after it
                // ends, so release also runs if beginning the transaction fails.
                final k_2 stmt = statement.a();
                try {
                    db.c();
                    try {
                        stmt.g();
                        // Marked successful only after the statement runs without an exception;
                        // otherwise l ends the transaction without that mark.
                        db.q();
                    } finally {
                        db.l();
                    }
                } finally {
                    statement.r(stmt);
                }
                return Unit.INSTANCE;
            }

            default: {
                final H_2 statement = this.owner.threadDao;
                final y_2 db = this.owner.db;
                final k_2 stmt = statement.a();
                try {
                    db.c();
                    try {
                        stmt.g();
                        db.q();
                    } finally {
                        db.l();
                    }
                } finally {
                    statement.r(stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
