/*
 * Runs a prepared Room query on the MessagingTables database and maps rows with five columns into
 * JcCallingNumberEntity objects. Kind 0 returns a list with an entity for every row, while kind 1
 * and any other value return only the first row, or null when there is none. The query is reused
 * across calls and released in finalize, while each call opens and closes its own cursor.
 */
package app.numbers.dao;

import De.g_2;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.JcCallingNumberEntity;
import app.core.f_2;

public final class PhoneNumberQuery implements Callable {

    /**
     * Chooses the result shape; kind 1 and the default branch run identical code.
     */
    public final int kind;

    public final RoomSQLiteQuery query;
    /**
     * Only its db field is read, to reach the database the query runs on.
     */
    public final MessagingTables owner;

    public PhoneNumberQuery(MessagingTables owner, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.owner = owner;
        this.query = query;
    }

    /**
     * In every branch the cursor is closed in finally, so an exception thrown by a getter still
     * frees it.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Cursor localCursor = g_2.T(this.owner.db, this.query, false);
                try {
                    // The five index values are computed once, before any row is read, and shared
                    // by all rows.
                    int numberIndex = f_2.G(localCursor, "number");
                    int assignedNameIndex = f_2.G(localCursor, "assigned_name");
                    int countryCodeIndex = f_2.G(localCursor, "country_code");
                    int defaultIndex = f_2.G(localCursor, "default");
                    int callRecordingIndex = f_2.G(localCursor, "call_recording");
                    // Capacity comes from getCount; with no rows the result is an empty list,
                    // never null.
                    ArrayList local1 = new ArrayList(localCursor.getCount());
                    while (localCursor.moveToNext()) {
                        String number = localCursor.getString(numberIndex);
                        String assignedName = localCursor.getString(assignedNameIndex);
                        String countryCode = localCursor.getString(countryCodeIndex);
                        // Integer flags become booleans by comparing with zero: 1 reads as true, 0
                        // as false.
                        boolean isDefault = localCursor.getInt(defaultIndex) != 0;
                        boolean callRecording = localCursor.getInt(callRecordingIndex) != 0;
                        // The five values are passed positionally in the entity constructor's
                        // order, so reordering them would mislabel fields without a compile error.
                        local1.add(new JcCallingNumberEntity(number, assignedName, countryCode, isDefault, callRecording));
                    }
                    return local1;
                } finally {
                    localCursor.close();
                }
            }

            case 1: {
                Cursor localCursor = g_2.T(this.owner.db, this.query, false);
                try {
                    int numberIndex = f_2.G(localCursor, "number");
                    int assignedNameIndex = f_2.G(localCursor, "assigned_name");
                    int countryCodeIndex = f_2.G(localCursor, "country_code");
                    int defaultIndex = f_2.G(localCursor, "default");
                    int callRecordingIndex = f_2.G(localCursor, "call_recording");
                    JcCallingNumberEntity entity;
                    // Only the first row is mapped; any extra rows are ignored.
                    if (localCursor.moveToFirst()) {
                        String number = localCursor.getString(numberIndex);
                        String assignedName = localCursor.getString(assignedNameIndex);
                        String countryCode = localCursor.getString(countryCodeIndex);
                        boolean isDefault = localCursor.getInt(defaultIndex) != 0;
                        boolean callRecording = localCursor.getInt(callRecordingIndex) != 0;
                        entity = new JcCallingNumberEntity(number, assignedName, countryCode, isDefault, callRecording);
                    } else {
                        // No matching row yields null, so callers must check the result before
                        // use.
                        entity = null;
                    }
                    return entity;
                } finally {
                    localCursor.close();
                }
            }

            // Reached for every kind except 0 and 1, and it maps exactly as kind 1 does.
            default: {
                Cursor localCursor = g_2.T(this.owner.db, this.query, false);
                try {
                    int numberIndex = f_2.G(localCursor, "number");
                    int assignedNameIndex = f_2.G(localCursor, "assigned_name");
                    int countryCodeIndex = f_2.G(localCursor, "country_code");
                    int defaultIndex = f_2.G(localCursor, "default");
                    int callRecordingIndex = f_2.G(localCursor, "call_recording");
                    JcCallingNumberEntity entity;
                    if (localCursor.moveToFirst()) {
                        String number = localCursor.getString(numberIndex);
                        String assignedName = localCursor.getString(assignedNameIndex);
                        String countryCode = localCursor.getString(countryCodeIndex);
                        boolean isDefault = localCursor.getInt(defaultIndex) != 0;
                        boolean callRecording = localCursor.getInt(callRecordingIndex) != 0;
                        entity = new JcCallingNumberEntity(number, assignedName, countryCode, isDefault, callRecording);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    localCursor.close();
                }
            }
        }
    }

    /**
     * Releases the shared query when the object is collected; all branches do the same thing.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            default:
                query.release();
        }
    }

}
