package app.numbers.dao;

import kotlin.Unit;

import S3.H_2;
import S3.y_2;

import Y3.k_2;

import java.util.concurrent.Callable;

public final class QueryTransaction implements Callable {

    public final int kind;

    public final NumberDao owner;

    /**
     * kind 0 runs insertQuery; any other value runs updateQuery.
     */
    public QueryTransaction(NumberDao owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final H_2 statement = this.owner.insertQuery;
                final y_2 db = this.owner.db;
                // The statement is taken before the transaction begins and always handed back in
                // the outer finally.
                final k_2 stmt = statement.a();
                try {
                    db.c();
                    try {
                        stmt.g();
                        // Marked successful only after the statement runs; otherwise l ends the
                        // transaction without committing.
                        db.q();
                    } finally {
                        db.l();
                    }
                } finally {
                    statement.r(stmt);
                }
                // Both branches return the same Unit.INSTANCE value instead of a row count.
                return Unit.INSTANCE;
            }

            default: {
                final H_2 statement = this.owner.updateQuery;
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
