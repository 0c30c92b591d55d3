/*
 * Wraps the app's default SharedPreferences with static getters and setters under fixed keys. Many
 * methods are aliases: several setters write one key and several getters read it, so a value saved
 * through any of them is what all of its readers return. Writes go through apply. Strings are read
 * with a fallback of empty or "0", and ints with 0. Each key is written with one type and must be
 * read with that type, since reading it as another throws ClassCastException.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The older screens' stored session and settings, in the app's default preferences (logging out
 * clears them). The session that login hands over is sixteen parts; each part and each setting is
 * stored once, under one key, whichever screen writes or reads it.
 */
public class SessionPrefs {
    /** The keys of the session's parts, in the order the server lists them. */
    private static final String[] SESSION_KEYS = {
            "jc_userhash", "jc_userid", "jc_accounttype", "jc_phonealloted", "jc_createaccess", "jc_read_access",
            "jc_baseplan", "jc_managephone", "jc_topup", "jc_passhash", "jc_accountid", "jc_transfer_by",
            "jc_recording_control", "jc_close_after_call", "jc_busy_status", "jc_queue_notification"};
    /**
     * These name positions in SESSION_KEYS, so a named getter reads what the matching numbered
     * setter wrote: setSessionPart9 stores jc_passhash, which getPassHash returns. Reordering
     * SESSION_KEYS moves both together.
     */
    private static final String HASH = SESSION_KEYS[0];
    private static final String USER_ID = SESSION_KEYS[1];
    private static final String PASS_HASH = SESSION_KEYS[9];
    private static final String ACCOUNT_ID = SESSION_KEYS[10];
    private static final String TRANSFER_BY = SESSION_KEYS[11];
    private static final String RECORDING_CONTROL = SESSION_KEYS[12];
    private static final String CLOSE_AFTER_CALL = SESSION_KEYS[13];
    private static final String BUSY_STATUS = SESSION_KEYS[14];
    private static final String QUEUE_NOTIFICATION = SESSION_KEYS[15];
    /** The allotted number a message goes out from, and whether it can send MMS. */
    private static final String SMS_NUMBER = "jc_current_sms_number";
    /**
     * Stored as an int by every MMS setter and read with getInt by getMmsStatus.
     */
    private static final String SMS_MMS = "jc_current_sms_mms";
    /** The number calls go out from. */
    private static final String CALLING_NUMBER = "jc_current_calling_number";
    /**
     * Kept apart from SMS_NUMBER, so saving a default number does not change the number the next
     * message goes out from.
     */
    private static final String DEFAULT_SMS_NUMBER = "jc_default_sms_number";
    private static final String CLIENT_NUMBER = "jc_client_number";
    private static final String CONTACT_NAME = "jc_current_chat_display";
    /**
     * This is the chat contact's country, a different key from COUNTRY, which holds the user's.
     */
    private static final String CONTACT_COUNTRY = "jc_current_chat_country";
    private static final String COUNTRY = "jc_country";
    private static final String UNREAD_COUNT = "unread_count";
    /**
     * Holds System.currentTimeMillis() from the last setUnreadCount, which
     * shouldRefreshUnreadCount compares against.
     */
    private static final String UNREAD_COUNT_AT = "unread_count_at";
    /** How long a fetched unread count is shown before it is asked for again. */
    private static final long UNREAD_COUNT_TTL_MS = 60_000;

    /**
     * Every accessor uses the default preferences file, so these keys share it with any other code
     * that reads that file.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the fallback only when the key is absent; a stored empty string comes back as it is.
     */
    private static String get(Context context, String key, String fallback) {
        return prefs(context).getString(key, fallback);
    }

    /**
     * apply updates the in-memory values at once and writes the file later, so a read right after
     * sees the new value.
     */
    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Keys written here hold ints and are read with getInt elsewhere in this class.
     */
    private static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Reads the stored session, so that what another screen saved last is what follows. */
    public static void load(Context context) {
        prefs(context).getAll();
    }

    public static void refreshSession(Context context) {
        load(context);
    }

    // The session parts, in order.
    public static void setSessionPart0(Context c, String v) { put(c, SESSION_KEYS[0], v); }
    public static void setSessionPart1(Context c, String v) { put(c, SESSION_KEYS[1], v); }
    public static void setSessionPart2(Context c, String v) { put(c, SESSION_KEYS[2], v); }
    public static void setSessionPart3(Context c, String v) { put(c, SESSION_KEYS[3], v); }
    public static void setSessionPart4(Context c, String v) { put(c, SESSION_KEYS[4], v); }
    public static void setSessionPart5(Context c, String v) { put(c, SESSION_KEYS[5], v); }
    public static void setSessionPart6(Context c, String v) { put(c, SESSION_KEYS[6], v); }
    public static void setSessionPart7(Context c, String v) { put(c, SESSION_KEYS[7], v); }
    public static void setSessionPart8(Context c, String v) { put(c, SESSION_KEYS[8], v); }
    public static void setSessionPart9(Context c, String v) { put(c, SESSION_KEYS[9], v); }
    public static void setSessionPart10(Context c, String v) { put(c, SESSION_KEYS[10], v); }
    public static void setSessionPart11(Context c, String v) { put(c, SESSION_KEYS[11], v); }
    public static void setSessionPart12(Context c, String v) { put(c, SESSION_KEYS[12], v); }
    public static void setSessionPart13(Context c, String v) { put(c, SESSION_KEYS[13], v); }
    public static void setSessionPart14(Context c, String v) { put(c, SESSION_KEYS[14], v); }
    /**
     * This is the only int part. It shares jc_queue_notification with setQueueNotificationStyle,
     * and getQueueNotificationSetting reads it with getInt, giving 0 when unset.
     */
    public static void setSessionPart15(Context c, int v) { put(c, SESSION_KEYS[15], v); }

    /** The user's session hash, which the server's requests carry; empty when logged out. */
    public static String getHash(Context c) { return get(c, HASH, ""); }
    /**
     * Each of these four returns the same stored value as getHash, empty when absent.
     */
    public static String getUserHash(Context c) { return getHash(c); }
    public static String getLoginKey(Context c) { return getHash(c); }
    public static String getUserEmail(Context c) { return getHash(c); }
    public static String getCrmId(Context c) { return getHash(c); }

    public static String getUserId(Context c) { return get(c, USER_ID, ""); }
    /**
     * These three are aliases of getUserId and all read jc_userid.
     */
    public static String getUserIdentifier(Context c) { return getUserId(c); }
    public static String getCrashReportId(Context c) { return getUserId(c); }
    public static String getUserTag(Context c) { return getUserId(c); }

    public static String getPassHash(Context c) { return get(c, PASS_HASH, ""); }
    public static String getAccountId(Context c) { return get(c, ACCOUNT_ID, ""); }
    /**
     * Reads the same jc_accountid value as getAccountId.
     */
    public static String getConnectExtra(Context c) { return getAccountId(c); }
    public static String getTransferBy(Context c) { return get(c, TRANSFER_BY, ""); }
    /**
     * Recording control and close-after-call fall back to "0" when never stored, while the other
     * string session getters fall back to empty.
     */
    public static String getRecordingControl(Context c) { return get(c, RECORDING_CONTROL, "0"); }
    public static String getCloseAfterCall(Context c) { return get(c, CLOSE_AFTER_CALL, "0"); }
    public static String getBusyStatusSetting(Context c) { return get(c, BUSY_STATUS, ""); }

    public static int getQueueNotificationSetting(Context c) { return prefs(c).getInt(QUEUE_NOTIFICATION, 0); }
    /**
     * Writes the same key as setSessionPart15, so the later of the two calls wins.
     */
    public static void setQueueNotificationStyle(Context c, int v) { put(c, QUEUE_NOTIFICATION, v); }

    // The number an SMS goes out from, as each screen that picks one saves it.
    public static void setSmsNumber(Context c, String v) { put(c, SMS_NUMBER, v); }
    /**
     * All four setters here write jc_current_sms_number, so the last write wins, whichever screen
     * made it. getUserPhone and getCurrentNumber both return that value, empty when none was
     * saved.
     */
    public static void setSmsFromNumber(Context c, String v) { put(c, SMS_NUMBER, v); }
    public static void setSelectedNumber(Context c, String v) { put(c, SMS_NUMBER, v); }
    public static void setCurrentNumber(Context c, String v) { put(c, SMS_NUMBER, v); }
    public static String getUserPhone(Context c) { return get(c, SMS_NUMBER, ""); }
    public static String getCurrentNumber(Context c) { return getUserPhone(c); }

    /**
     * The four MMS setters share jc_current_sms_mms, and getMmsStatus returns 0 until one of them
     * runs.
     */
    public static void setSmsMms(Context c, int v) { put(c, SMS_MMS, v); }
    public static void setSmsFromMms(Context c, int v) { put(c, SMS_MMS, v); }
    public static void setSelectedNumberMms(Context c, int v) { put(c, SMS_MMS, v); }
    public static void setMmsEnabled(Context c, int v) { put(c, SMS_MMS, v); }
    public static int getMmsStatus(Context c) { return prefs(c).getInt(SMS_MMS, 0); }

    // The number calls go out from.
    public static void setDefaultCallingNumber(Context c, String v) { put(c, CALLING_NUMBER, v); }
    /**
     * Both setters write jc_current_calling_number, which the three getters below read, empty when
     * unset.
     */
    public static void setDefaultCallNumber(Context c, String v) { put(c, CALLING_NUMBER, v); }
    public static String getJcNumber(Context c) { return get(c, CALLING_NUMBER, ""); }
    public static String getLineNumber(Context c) { return getJcNumber(c); }
    public static String getFromNumber(Context c) { return getJcNumber(c); }

    public static void setDefaultSmsNumber(Context c, String v) { put(c, DEFAULT_SMS_NUMBER, v); }

    /** The other party of the call on screen, whom the call screens and the rating screen act on. */
    public static String getClientNumber(Context c) { return get(c, CLIENT_NUMBER, ""); }
    /**
     * Returns the number as setClientNumber stored it: "+15551234" comes back as "15551234". Only
     * plus signs are removed, so spaces or dashes stay.
     */
    public static String getComposeNumber(Context c) { return getClientNumber(c); }
    /** Stores the number as startOutboundCall reads it, without the plus (which callers may give twice). */
    public static void setClientNumber(Context c, String v) { put(c, CLIENT_NUMBER, v.replace("+", "")); }

    public static void setContactName(Context c, String v) { put(c, CONTACT_NAME, v); }
    public static String getContactName(Context c) { return get(c, CONTACT_NAME, ""); }
    /**
     * setCountryCode writes the chat contact's country key, not COUNTRY, so it does not change
     * what getCountryNameCode returns.
     */
    public static void setCountryCode(Context c, String v) { put(c, CONTACT_COUNTRY, v); }

    /** The user's country, the default of the composer's country picker. */
    public static void setCountry(Context c, String v) { put(c, COUNTRY, v); }
    public static String getCountryNameCode(Context c) { return get(c, COUNTRY, ""); }

    public static void setUserName(Context c, String v) { put(c, "USER_NAME", v); }
    public static void setSecuredLine(Context c, String v) { put(c, "jc_secured_line", v); }

    /**
     * The incoming call's contact name and line number, each empty until set.
     */
    public static void setIncomingContactName(Context c, String v) { put(c, "incoming_contact_name", v); }
    public static String getIncomingContactName(Context c) { return get(c, "incoming_contact_name", ""); }
    public static void setIncomingLineNumber(Context c, String v) { put(c, "incoming_line_number", v); }
    public static String getIncomingLineNumber(Context c) { return get(c, "incoming_line_number", ""); }

    // What the server tells the dashboard about the account.
    public static void setCallOutcomesEnabled(Context c, String v) { put(c, "hs_call_outcomes_enabled", v); }
    /**
     * Reads the key setCallOutcomesEnabled writes, giving "0" when it was never set.
     */
    public static String getHubspotCrm(Context c) { return get(c, "hs_call_outcomes_enabled", "0"); }
    public static void setCallDispositionMandatory(Context c, String v) { put(c, "is_call_disposition_mandatory", v); }
    /**
     * Only the exact string "1" counts as required: "0", "true" or an unset key all give false.
     */
    public static boolean isDispositionRequired(Context c) { return "1".equals(get(c, "is_call_disposition_mandatory", "0")); }
    /**
     * Stored with putBoolean, so these two keys must be read with getBoolean.
     */
    public static void setGroupMessagingEnabled(Context c, boolean v) { prefs(c).edit().putBoolean("grp_msg_enabled", v).apply(); }
    public static void setTeamCollabEnabled(Context c, boolean v) { prefs(c).edit().putBoolean("internal_team_collab_enabled", v).apply(); }
    public static void setPublicIp(Context c, String v) { put(c, "public_ip", v); }
    public static String getIpAddress(Context c) { return get(c, "public_ip", ""); }

    /** The unread message count the dashboard's badge shows, and when it was fetched. */
    public static void setUnreadCount(Context c, int v) {
        // The count and the time go in one edit, so they change together.
        prefs(c).edit().putInt(UNREAD_COUNT, v).putLong(UNREAD_COUNT_AT, System.currentTimeMillis()).apply();
    }
    public static int getUnreadCount(Context c) { return prefs(c).getInt(UNREAD_COUNT, 0); }
    public static boolean shouldRefreshUnreadCount(Context c) {
        // Example: a count fetched at 1,000,000 ms is still fresh at 1,060,000, where the
        // difference of 60,000 is not greater, and stale from 1,060,001. With no fetch stored, the
        // time reads 0 and the answer is true. A clock set back below the stored time gives a
        // negative difference and false.
        return System.currentTimeMillis() - prefs(c).getLong(UNREAD_COUNT_AT, 0) > UNREAD_COUNT_TTL_MS;
    }

    public static void setCallersInQueue(Context c, int v) { put(c, "callers_in_queue", v); }
    /**
     * An alias that writes the same callers_in_queue int, which reads back as 0 when unset.
     */
    public static void setCallersInQueueCount(Context c, int v) { setCallersInQueue(c, v); }
    public static int getCallersInQueue(Context c) { return prefs(c).getInt("callers_in_queue", 0); }

    // Ringing settings, "YES" or "NO" once the user chose.
    public static void setRingSetting(Context c, String v) { put(c, "ring_setting", v); }
    /**
     * Empty until a value is stored, which differs from both "YES" and "NO".
     */
    public static String getRingSetting(Context c) { return get(c, "ring_setting", ""); }
    public static void setVibrateSetting(Context c, String v) { put(c, "vibrate_setting", v); }
    public static String getVibrateSetting(Context c) { return get(c, "vibrate_setting", ""); }
    public static void setRingtoneUri(Context c, String v) { put(c, "ringtone_uri", v); }
    /**
     * The ringtone uri and name fall back to the string "0", not to empty, when none was stored.
     */
    public static String getRingtoneUri(Context c) { return get(c, "ringtone_uri", "0"); }
    public static void setRingtoneName(Context c, String v) { put(c, "ringtone_name", v); }
    public static String getRingtoneName(Context c) { return get(c, "ringtone_name", "0"); }
}
