/*
 * Declares the shared DataStore keys under which settings, permission flags and the signed-in
 * user's details are stored; the edit blocks in this package write through these constants, for
 * example SetBooleanPreferencesAction for isRnpEnabled and the permission flags and
 * SetMostRecentEmailAction for mostRecentUserEmail. The store identifies each key by its string
 * name, not by the Java field name, so changing a string leaves values stored under the old name
 * unreachable through the constant. The class holds only static fields.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {

    /**
     * Holds a String written by SetMostRecentEmailAction; ClearRecentEmailsAction empties the
     * whole store, this key included.
     */
    public static final Preferences.Key mostRecentUserEmail = new Preferences.Key("most_recent_user_email");

    /**
     * Written as true by SetOnboardingDisplayedAction; before that runs the key is absent, so a
     * reader must supply its own default.
     */
    public static final Preferences.Key isOnboardingScreenDisplayed = new Preferences.Key("is_onboarding_screen_displayed");
    /**
     * Written as true by SetReferralSheetDisplayedAction, in the same way as the onboarding flag.
     */
    public static final Preferences.Key isReferralSheetDisplayed = new Preferences.Key("is_referral_sheet_displayed");
    /**
     * String value set by SetAnalyticsInstallIdAction.
     */
    public static final Preferences.Key analyticsInstallId = new Preferences.Key("analytics_install_id");

    /**
     * This key and the fifteen permission keys below are the sixteen flags
     * SetBooleanPreferencesAction writes, each only when its argument is not null.
     */
    public static final Preferences.Key isRnpEnabled = new Preferences.Key("is_rnp_enabled");

    // Permissions
    public static final Preferences.Key canShowCallLogs = new Preferences.Key("can_show_call_logs");
    public static final Preferences.Key canListenRecording = new Preferences.Key("can_listen_recording");
    public static final Preferences.Key canArchiveCalls = new Preferences.Key("can_archive_calls");
    public static final Preferences.Key canCreateContacts = new Preferences.Key("can_create_contacts");
    public static final Preferences.Key canEditDeleteContacts = new Preferences.Key("can_edit_delete_contacts");
    /**
     * The stored name is shorter than the field name; code that reads or migrates data must use
     * the string as written.
     */
    public static final Preferences.Key canViewConversations = new Preferences.Key("can_view_conv");
    public static final Preferences.Key canSendMessage = new Preferences.Key("can_send_message");
    /**
     * Same shortened storage name pattern as canViewConversations.
     */
    public static final Preferences.Key canDeleteConversations = new Preferences.Key("can_delete_conv");
    public static final Preferences.Key canCreateSavedReply = new Preferences.Key("can_create_saved_reply");
    /**
     * Own and Any variants are separate keys, so setting one does not change the other.
     */
    public static final Preferences.Key canEditOwnSavedReply = new Preferences.Key("can_edit_own_saved_reply");
    public static final Preferences.Key canEditAnySavedReply = new Preferences.Key("can_edit_any_saved_reply");
    public static final Preferences.Key canDeleteOwnSavedReply = new Preferences.Key("can_delete_own_saved_reply");
    public static final Preferences.Key canDeleteAnySavedReply = new Preferences.Key("can_delete_any_saved_reply");
    public static final Preferences.Key canViewOwnSavedReply = new Preferences.Key("can_view_own_saved_reply");
    public static final Preferences.Key canViewAnySavedReply = new Preferences.Key("can_view_any_saved_reply");

    /**
     * Outside the set SetBooleanPreferencesAction writes, so that action leaves it unchanged.
     */
    public static final Preferences.Key isManager = new Preferences.Key("is_manager");



    // User details of the logged in user
    public static final Preferences.Key userId = new Preferences.Key("user_id");
    /**
     * The user detail keys from here to userTimezone live in the same store that
     * ClearRecentEmailsAction empties.
     */
    public static final Preferences.Key companyId = new Preferences.Key("company_id");
    public static final Preferences.Key userHash = new Preferences.Key("user_hash");
    public static final Preferences.Key passwordHash = new Preferences.Key("password_hash");
    public static final Preferences.Key publicIp = new Preferences.Key("public_ip");
    /**
     * Stored under the generic names name and email; these strings, not the field names, must stay
     * stable.
     */
    public static final Preferences.Key userName = new Preferences.Key("name");
    public static final Preferences.Key userEmail = new Preferences.Key("email");
    public static final Preferences.Key extensionNumber = new Preferences.Key("extension_number");
    public static final Preferences.Key basePlan = new Preferences.Key("base_plan");
    public static final Preferences.Key userTimezone = new Preferences.Key("user_timezone");



    // Settings
    public static final Preferences.Key isPostCallScreenDisabled = new Preferences.Key("is_post_call_screen_disabled");
    /**
     * The value type of each settings key is fixed by the code that writes it, and a reader must
     * cast to that same type.
     */
    public static final Preferences.Key isSecuredLineEnabled = new Preferences.Key("is_secured_line_enabled");
    public static final Preferences.Key defaultCountry = new Preferences.Key("default_country");
    public static final Preferences.Key defaultCallingNumber = new Preferences.Key("default_calling_number");
    public static final Preferences.Key defaultMessagingNumber = new Preferences.Key("default_messaging_number");
    public static final Preferences.Key isGroupTextingEnabled = new Preferences.Key("is_group_texting_enabled");
    public static final Preferences.Key isInternalTeamCollabEnabled = new Preferences.Key("is_internal_team_collab_enabled");
    public static final Preferences.Key isHubspotCallOutcomesEnabled = new Preferences.Key("is_hubspot_call_outcomes_enabled");
    public static final Preferences.Key isCallDispositionMandatory = new Preferences.Key("is_call_disposition_mandatory");
    public static final Preferences.Key isUnavailabilityReasonsEnabled = new Preferences.Key("is_unavailability_reasons_enabled");

    public static final Preferences.Key incomingCallRingtoneUri = new Preferences.Key("incoming_call_ringtone_uri");



    // Callers waiting in queue
    public static final Preferences.Key callersInQueueCount = new Preferences.Key("callers_in_queue_count");


    // App first session
    public static final Preferences.Key isFirstSession = new Preferences.Key("is_first_session");

    // Referral link for user
    public static final Preferences.Key referralLink = new Preferences.Key("referral_link");

    // Trial
    public static final Preferences.Key isUserOnTrial = new Preferences.Key("is_user_on_trial");



    public static final Preferences.Key isJcAiEnabled = new Preferences.Key("is_jc_ai_enabled");

    // Remove plus in dialer
    public static final Preferences.Key isRemovePlusInDialerEnabled = new Preferences.Key("is_remove_plus_in_dialer_enabled");

    /**
     * A separate key from isManager; SetBooleanPreferencesAction writes neither.
     */
    public static final Preferences.Key isAdmin = new Preferences.Key("is_admin");

    // SMS copilot
    public static final Preferences.Key isSmsCopilotEnabled = new Preferences.Key("is_sms_copilot_enabled");
    /**
     * A distinct key from isSmsCopilotEnabled, so each must be written on its own.
     */
    public static final Preferences.Key isSmsCopilotRealTimeNudgeEnabled = new Preferences.Key("is_sms_copilot_real_time_nudge_enabled");
    public static final Preferences.Key defaultRephraseToneId = new Preferences.Key("default_rephrase_tone_id");
}
