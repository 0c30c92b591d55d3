/*
 * Executes a prepared Room query on the NumberDao's database and turns the cursor into
 * JcMessagingNumberEntity objects or a count, chosen by the kind given at construction. Kinds 0
 * and 1 return a list with one entity per row. Kind 2, and every value other than 0 to 3, returns
 * the entity for the first row or null. Kind 3 returns the int in the first column of the first
 * row. Every branch opens its own cursor and closes it before leaving, while the query itself
 * lives until finalize.
 */
package app.numbers.dao;

import De.g_2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.JcMessagingNumberEntity;
import app.core.f_2;

public final class PhoneNumberListQuery implements Callable {

    /**
     * Branch selector for both call and finalize; 0 to 3 have their own cases, and every other
     * value takes the default single-row mapping.
     */
    public final int kind;

    /**
     * Not released by call, so each call reruns the same query; it is released only in finalize.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its db field is read here, to supply the database the query runs against.
     */
    public final NumberDao owner;

    /**
     * No arguments are bound here; the query runs with whatever arguments it already carries.
     */
    public PhoneNumberListQuery(NumberDao owner, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.owner = owner;
        this.query = roomSqlQuery;
    }

    /**
     * Each case reads the database at call time through a new cursor, and its finally block closes
     * that cursor even when mapping a row throws.
     */
    @Override
    public final Object call() {
        switch (kind) {
            // Kinds 0 and 1 run identical code and differ only through the query they were
            // constructed with.
            case 0: {
                final Cursor cursor = g_2.T(this.owner.db, this.query, false);
                try {
                    // The nine index values are computed once before the loop and reused for every
                    // row.
                    int columnNumberIndex = f_2.G(cursor, "number");
                    int assignedNameIndex = f_2.G(cursor, "assigned_name");
                    int countryCodeIndex = f_2.G(cursor, "country_code");
                    int defaultIndex = f_2.G(cursor, "default");
                    int activeBotIndex = f_2.G(cursor, "bot_active");
                    int mmsCapabilityIndex = f_2.G(cursor, "mms_capability");
                    int notificationCountIndex = f_2.G(cursor, "unread_count");
                    int tenDlcVerifiedIndex = f_2.G(cursor, "ten_dlc_verified");
                    int tollFreeVerifiedIndex = f_2.G(cursor, "toll_free_verified");
                    // Capacity comes from getCount, so the list does not regrow; zero rows gives
                    // an empty list rather than null.
                    ArrayList local1 = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row one
                    // and the loop stops after the last row.
                    while (cursor.moveToNext()) {
                        String number = cursor.getString(columnNumberIndex);
                        String assignedName = cursor.getString(assignedNameIndex);
                        String countryCode = cursor.getString(countryCodeIndex);
                        // Flags are stored as integers: any non-zero value, such as 1 or 2, reads
                        // as true, and 0 reads as false.
                        boolean isDefault = cursor.getInt(defaultIndex) != 0;
                        boolean activeBot = cursor.getInt(activeBotIndex) != 0;
                        boolean mmsCapability = cursor.getInt(mmsCapabilityIndex) != 0;
                        // The unread count is passed on as the raw int, with no clamping or null
                        // check.
                        int notificationCount = cursor.getInt(notificationCountIndex);
                        boolean tenDlcVerified = cursor.getInt(tenDlcVerifiedIndex) != 0;
                        boolean tollFreeVerified = cursor.getInt(tollFreeVerifiedIndex) != 0;
                        // All nine arguments are positional, so swapping two booleans here would
                        // still compile but would silently swap the flags.
                        local1.add(new JcMessagingNumberEntity(number, assignedName, countryCode, isDefault, activeBot, mmsCapability, notificationCount, tenDlcVerified, tollFreeVerified));
                    }
                    // The cursor is closed in finally after this value has been chosen, so the
                    // returned list owns no database resources.
                    return local1;
                } finally {
                    cursor.close();
                }
            }

            // Same mapping as kind 0; any change to the columns must be made in every branch that
            // reads them.
            case 1: {
                final Cursor cursor = g_2.T(this.owner.db, this.query, false);
                try {
                    int columnNumberIndex = f_2.G(cursor, "number");
                    int assignedNameIndex = f_2.G(cursor, "assigned_name");
                    int countryCodeIndex = f_2.G(cursor, "country_code");
                    int defaultIndex = f_2.G(cursor, "default");
                    int activeBotIndex = f_2.G(cursor, "bot_active");
                    int mmsCapabilityIndex = f_2.G(cursor, "mms_capability");
                    int notificationCountIndex = f_2.G(cursor, "unread_count");
                    int tenDlcVerifiedIndex = f_2.G(cursor, "ten_dlc_verified");
                    int tollFreeVerifiedIndex = f_2.G(cursor, "toll_free_verified");
                    ArrayList local1 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String number = cursor.getString(columnNumberIndex);
                        String assignedName = cursor.getString(assignedNameIndex);
                        String countryCode = cursor.getString(countryCodeIndex);
                        boolean isDefault = cursor.getInt(defaultIndex) != 0;
                        boolean activeBot = cursor.getInt(activeBotIndex) != 0;
                        boolean mmsCapability = cursor.getInt(mmsCapabilityIndex) != 0;
                        int notificationCount = cursor.getInt(notificationCountIndex);
                        boolean tenDlcVerified = cursor.getInt(tenDlcVerifiedIndex) != 0;
                        boolean tollFreeVerified = cursor.getInt(tollFreeVerifiedIndex) != 0;
                        local1.add(new JcMessagingNumberEntity(number, assignedName, countryCode, isDefault, activeBot, mmsCapability, notificationCount, tenDlcVerified, tollFreeVerified));
                    }
                    return local1;
                } finally {
                    cursor.close();
                }
            }

            // Single-row lookup: moveToFirst positions on the first row, any later rows are
            // ignored, and an empty cursor yields null.
            case 2: {
                final Cursor cursor = g_2.T(this.owner.db, this.query, false);
                try {
                    int columnNumberIndex = f_2.G(cursor, "number");
                    int assignedNameIndex = f_2.G(cursor, "assigned_name");
                    int countryCodeIndex = f_2.G(cursor, "country_code");
                    int defaultIndex = f_2.G(cursor, "default");
                    int activeBotIndex = f_2.G(cursor, "bot_active");
                    int mmsCapabilityIndex = f_2.G(cursor, "mms_capability");
                    int notificationCountIndex = f_2.G(cursor, "unread_count");
                    int tenDlcVerifiedIndex = f_2.G(cursor, "ten_dlc_verified");
                    int tollFreeVerifiedIndex = f_2.G(cursor, "toll_free_verified");
                    JcMessagingNumberEntity entity;
                    // When no row exists, none of the getters run, so the nine index values go
                    // unused.
                    if (cursor.moveToFirst()) {
                        String number = cursor.getString(columnNumberIndex);
                        String assignedName = cursor.getString(assignedNameIndex);
                        String countryCode = cursor.getString(countryCodeIndex);
                        boolean isDefault = cursor.getInt(defaultIndex) != 0;
                        boolean activeBot = cursor.getInt(activeBotIndex) != 0;
                        boolean mmsCapability = cursor.getInt(mmsCapabilityIndex) != 0;
                        int notificationCount = cursor.getInt(notificationCountIndex);
                        boolean tenDlcVerified = cursor.getInt(tenDlcVerifiedIndex) != 0;
                        boolean tollFreeVerified = cursor.getInt(tollFreeVerifiedIndex) != 0;
                        entity = new JcMessagingNumberEntity(number, assignedName, countryCode, isDefault, activeBot, mmsCapability, notificationCount, tenDlcVerified, tollFreeVerified);
                    } else {
                        // A missing row is reported as null rather than by an exception, so
                        // callers must check before use.
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }

            // Counting branch: reads column 0 by position and reads no column by name.
            case 3: {
                final RoomDatabase db = this.owner.db;
                final Cursor cursor = g_2.T(db, this.query, false);
                try {
                    // Example: if the first row holds 7 the result is 7; a result with no rows
                    // gives 0 instead of failing.
                    int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    // Autoboxed to Integer because call returns Object; callers cast it back.
                    return count;
                } finally {
                    cursor.close();
                }
            }

            // Same mapping as kind 2, reached for every kind not matched above, including negative
            // values.
            default: {
                final Cursor cursor = g_2.T(this.owner.db, this.query, false);
                try {
                    int columnNumberIndex = f_2.G(cursor, "number");
                    int assignedNameIndex = f_2.G(cursor, "assigned_name");
                    int countryCodeIndex = f_2.G(cursor, "country_code");
                    int defaultIndex = f_2.G(cursor, "default");
                    int activeBotIndex = f_2.G(cursor, "bot_active");
                    int mmsCapabilityIndex = f_2.G(cursor, "mms_capability");
                    int notificationCountIndex = f_2.G(cursor, "unread_count");
                    int tenDlcVerifiedIndex = f_2.G(cursor, "ten_dlc_verified");
                    int tollFreeVerifiedIndex = f_2.G(cursor, "toll_free_verified");
                    JcMessagingNumberEntity entity;
                    if (cursor.moveToFirst()) {
                        String number = cursor.getString(columnNumberIndex);
                        String assignedName = cursor.getString(assignedNameIndex);
                        String countryCode = cursor.getString(countryCodeIndex);
                        boolean isDefault = cursor.getInt(defaultIndex) != 0;
                        boolean activeBot = cursor.getInt(activeBotIndex) != 0;
                        boolean mmsCapability = cursor.getInt(mmsCapabilityIndex) != 0;
                        int notificationCount = cursor.getInt(notificationCountIndex);
                        boolean tenDlcVerified = cursor.getInt(tenDlcVerifiedIndex) != 0;
                        boolean tollFreeVerified = cursor.getInt(tollFreeVerifiedIndex) != 0;
                        entity = new JcMessagingNumberEntity(number, assignedName, countryCode, isDefault, activeBot, mmsCapability, notificationCount, tenDlcVerified, tollFreeVerified);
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

    /**
     * Releases the held query when the object is collected; every case does the same thing, so the
     * kind does not change cleanup.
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
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            default:
                query.release();
        }
    }

}
