/*
 * Runs the app's main screen, which shows a bundled dashboard page in a WebView above a bottom
 * navigation bar that opens the contacts, inbox, call log, dialer and settings screens. onCreate
 * fetches an access token whose response, together with the Firebase messaging token, registers
 * the device with the Twilio Voice SDK, and incoming-call broadcasts then raise an accept/reject
 * dialog. The page talks back through a JavaScript bridge named "main", and pushUserDataToWeb
 * calls into the page whenever a page finishes loading, the activity resumes or a push-id update
 * returns. Push-id changes are posted to the server, and the reply stores feature flags in
 * SessionPrefs and can end in logout2, which wipes preferences, local files and cached numbers.
 * The single progressDialog field is shared by many methods, and each one null-checks it and nulls
 * it after dismissing it.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.badge.BadgeDrawable;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.LogLevel;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.UnregistrationListener;
import com.twilio.voice.Voice;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import l4.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.CallLogAdapter;
import common.ActivityTracker;
import common.CallSoundPlayer;
import common.Conversation;
import common.PhoneNumberAdapter;
import common.SessionPrefs;
import common.AllottedNumbersCache;

public class NewMainActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener  , OSSubscriptionObserver {

    /**
     * These settings are copied from AppConfig once, when the class loads, and are read later by
     * onCreate's WebView setup, by ChromeWebViewClient and by handleUrl.
     */
    static boolean debugMode = AppConfig.debugMode;
    static boolean javascriptEnabled = AppConfig.javascriptEnabled;
    static boolean geolocationEnabled = AppConfig.geolocationEnabled;
    static boolean supportZoom = AppConfig.supportZoom;
    static boolean saveFormData = AppConfig.saveFormData;
    static boolean allowFileAccess = AppConfig.allowFileAccess;
    static boolean cacheEnabled = AppConfig.cacheEnabled;
    static boolean showProgress = AppConfig.showProgress;
    /**
     * The dashboard WebView. It is assigned in onCreate, so the state save/restore callbacks and
     * onDestroy rely on onCreate having reached that assignment.
     */
    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    /**
     * Kept for configuration, but onCreate loads the bundled dashboardUrl instead of this value.
     */
    private static String defaultUrl = AppConfig.defaultUrl;
    static boolean externalLinkHandling = AppConfig.externalLinkHandling;
    /**
     * dashboardHost is the extractHost form of dashboardUrl. handleUrl compares every clicked link
     * against it, and isDashboardUrl compares incoming deep links against both values.
     */
    private String dashboardHost;
    private String dashboardUrl;
    /**
     * Counts onResume calls. The first resume follows onCreate, whose page load already pushes
     * user data when it finishes, so onResume skips the push while the count is 1.
     */
    private int resumeCount=0 ;
    /**
     * The recipient that the SMS number picker was opened for. showNumberPicker sets it and
     * openCompose sends it as the "tocompose" extra, so it must be set before openCompose runs.
     */
    String selectedNumber = null;

    private PhoneNumberAdapter numbersAdapter;

    /**
     * Holds the rows of the SMS number picker. showNumberPicker clears and rebuilds it each time,
     * and the same list instance is handed to the PhoneNumberAdapter.
     */
    public ArrayList<Conversation> phoneNumbers = new ArrayList<>();

    private BottomNavigationView bottomNavigation;

    /**
     * Shared by the verification, logout and number-loading flows. Each path that dismisses it
     * also sets it to null, and every user checks for null first, so a missing dialog simply skips
     * the show or the dismiss.
     */
    ProgressDialog progressDialog = null;
    /**
     * Set by the first BACK press and cleared 2000 ms later by a posted Runnable. A second press
     * inside that window exits.
     */
    boolean backPressedOnce = false;

    Dialog blankDialog;
    private RelativeLayout contentLayout;
    private TextView messageView;


    /**
     * Set when a call connects. Nothing else in the shown code reads it.
     */
    private Call activeCall;

    private NotificationManager notificationManager;

    private RelativeLayout registrationAnchorLayout;
    private AlertDialog incomingCallDialog;

    /**
     * Built at construction by instance methods, so these listeners can reach the activity's
     * fields through NewMainActivity.this even before onCreate runs.
     */
    RegistrationListener registrationListener = createRegistrationListener();

    UnregistrationListener unregistrationListener = createUnregistrationListener();
    Call.Listener callListener = createCallListener();


    private AudioManager audioManager;
    /**
     * Holds the audio mode saved before a call switches to MODE_IN_COMMUNICATION. It starts as
     * MODE_INVALID, and only configureAudioFocus(true) overwrites it.
     */
    private int audioModeBackup = AudioManager.MODE_INVALID;
    /**
     * Kept on API 26+ so that the same request object can be passed to abandonAudioFocusRequest
     * when the call ends.
     */
    private AudioFocusRequest audioFocusRequest;

    private CallSoundPlayer callSoundController;

    /**
     * Created in onCreate before the first registerCallReceiver, because the registration hands
     * this instance over.
     */
    private IncomingCallReceiver incomingCallReceiver;

    private BroadcastReceiver unreadCountReceiver, incomingMessageReceiver;

    /**
     * Guards against registering the call receiver twice, since both onCreate and onResume call
     * registerCallReceiver. onPause resets it so the next resume registers again.
     */
    private boolean callReceiverRegistered;

    /**
     * Despite its name, this holds the access token parsed from the token endpoint.
     * registerForCalls and Voice.unregister receive it in their access-token position.
     */
    private String fcmToken;

    /**
     * The invite from the most recent incoming-call broadcast. The accept and reject listeners act
     * on it, so it must be set before the dialog is shown.
     */
    private CallInvite pendingInvite;

    private String balance;

    /**
     * Starts as a single space, which no real URL equals, so the first finished page always
     * triggers the push to the page.
     */
    private String lastPageUrl = " ";

    private SecureRandom secureRandom = new SecureRandom();

    /**
     * Configures call audio focus and mode.
     *
     * @param focus true if call audio focus should be requested, false to abandon it.
     */
    private void configureAudioFocus(boolean focus) {
        // Nothing happens until onCreate has fetched the AudioManager. A call callback arriving
        // before that leaves the audio mode and focus unchanged.
        if (audioManager != null) {
            if (focus) {
                // The current mode is saved before it is switched, so the matching false call can
                // put the mode back. Two true calls in a row would save MODE_IN_COMMUNICATION as
                // the backup.
                audioModeBackup = audioManager.getMode();
                // On API 26+ focus is requested through an AudioFocusRequest built for
                // voice-communication speech, with transient gain and delayed focus gain allowed.
                // The focus-change listener ignores every change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder
                            (AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(
                                    new AudioManager.OnAudioFocusChangeListener() {
                                        @Override
                                        public void onAudioFocusChange(int i) {
                                        }
                                    })
                            .build();
                    audioManager.requestAudioFocus(focusRequest);
                    audioFocusRequest = focusRequest;
                } else {
                    // Before API 26 the deprecated call asks for transient focus on the voice-call
                    // stream without a listener.
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                // The mode is switched after focus is requested, so the call audio is routed as
                // communication.
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                // Restores the saved mode first. If no true call came before, this sets
                // MODE_INVALID.
                audioManager.setMode(audioModeBackup);
                // The stored request is abandoned only on API 26+ when one exists. Otherwise the
                // listener-less abandonAudioFocus(null) matches the request made without a
                // listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    audioFocusRequest = null;
                } else {
                    audioManager.abandonAudioFocus(null);
                }
            }
        }
    }


    /**
     * Upper-cases only the first character, so "acme" becomes "Acme" and "Acme" is returned
     * unchanged. Null or empty input gives "".
     */
    private String capitalize(final String s) {
        if (s == null || s.length() == 0) return "";
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }



    /**
     * Builds the device label sent as "androidDevice" by updatePlayerId.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-insensitive, so manufacturer "acme" with model "acme X1" gives
        // "Acme X1", while model "X1" gives "Acme X1" built from both parts.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }



    // Starts the in-app update flow once the update info is available.
    private void checkForUpdate() {
        j8.b_2 appUpdateManager = j8.c_2.a(this);

        appUpdateManager.a().d(appUpdateInfo -> startUpdateResolution(appUpdateManager, appUpdateInfo));
    }



    /**
     * One of three root checks. It is true when the build tags contain "test-keys".
     */
    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * Looks for an su binary or a superuser package at a fixed list of paths. Any one existing
     * path is enough.
     */
    private static boolean hasSuBinaryFile() {
        String[] paths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
        };
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * Runs "which su" and treats any first line of output as proof that su is on the path.
     */
    private static boolean hasSuViaShell() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            // Only the first line of output is read. An empty output stream gives a null line and
            // so false.
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                return true;
            }
            return false;
        } catch (Throwable t) {
            // Any failure to start or read the process, including a missing "which" binary, counts
            // as not rooted.
            return false;
        } finally {
            // The child process is destroyed on every path, including the early return true.
            if (process != null) process.destroy();
        }
    }

    /**
     * The checks short-circuit in order (tags, then files, then shell), so the process is spawned
     * only when the first two checks find nothing.
     */
    public static boolean isDeviceRooted() {
        return hasTestKeys() || hasSuBinaryFile() || hasSuViaShell();
    }



    // Deletes the files below dir; directories themselves are left in place.
    public static boolean deleteRecursively(File dir) {
        // A null argument counts as success. A plain file is removed with File.delete, and that
        // call's result is the result.
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                boolean success = true;
                // Each child is visited even after an earlier one fails. Once success is false it
                // stays false, so the result is true only if every file below deleted.
                for (int i = 0; i < children.length; i++) {
                    if (!deleteRecursively(new File(dir, children[i])) || !success) {
                        success = false;
                    } else {
                        success = true;
                    }
                }
                return success;
            } else {
                return dir.delete();
            }
        }
        return true;
    }



    /**
     * Builds an undisplayed dialog whose buttons call the given listeners. Callers must show it
     * themselves and keep the reference, because the listeners dismiss it through the
     * incomingCallDialog field.
     */
    public static AlertDialog createIncomingCallDialog(
            Context context,
            CallInvite callInvite,
            DialogInterface.OnClickListener answerCallClickListener,
            DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setIcon(R.drawable.ic_call_black_24dp);
        alertDialogBuilder.setTitle("Incoming Call");
        alertDialogBuilder.setPositiveButton("Accept", answerCallClickListener);
        alertDialogBuilder.setNegativeButton("Reject", cancelClickListener);
        // The caller identity comes straight from the invite, e.g. a From of "client:alice" shows
        // "client:alice is calling."
        alertDialogBuilder.setMessage(callInvite.getFrom() + " is calling.");
        return alertDialogBuilder.create();
    }


    /**
     * Registration success is ignored. Only failures reach the user.
     */
    private RegistrationListener createRegistrationListener() {
        return new RegistrationListener() {
            @Override
            public void onRegistered(String accessToken, String fcmToken) {

            }

            @Override
            public void onError(RegistrationException error, String accessToken, String fcmToken) {
                String message = String.format(
                        "Registration Error: %d, %s",
                        error.getErrorCode(),
                        error.getMessage());
                // The snackbar anchors to registrationAnchorLayout, which onCreate assigns. The
                // registration chain starts in onCreate before any response can arrive, so the
                // anchor is set by the time this runs.
                Snackbar.make(NewMainActivity.this.registrationAnchorLayout, message, Snackbar.LENGTH_SHORT).show();
            }
        };
    }



    private void onCallEnded() {

    }

    private void onCallAccepted() {

    }

    /**
     * Accepts the stored invite and attaches callListener, so the connect and disconnect callbacks
     * manage audio focus for the answered call.
     */
    private void acceptCall() {
        pendingInvite.accept(this, callListener);

    }

    /**
     * Order matters here: the ringtone service is stopped first so ringing ends before the call is
     * answered, and the dialog is dismissed last.
     */
    private DialogInterface.OnClickListener createAcceptListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The service is told to stop with the extra "key"="stop" and with stopService.
                // The reject listener and handleIntent use the same pair.
                Intent cointent = new Intent(NewMainActivity.this, RingtoneManagerService.class);

                cointent.putExtra("key", "stop");
                stopService(cointent);

                acceptCall();
                onCallAccepted();
                incomingCallDialog.dismiss();

            }

        };
    }



    private void initPlaceholder() {
    }

    /**
     * Audio focus is taken only when a call connects and is released on both failure and
     * disconnect, which keeps each true call of configureAudioFocus paired with a false one.
     */
    private Call.Listener createCallListener() {
        return new Call.Listener() {
            @Override
            public void onRinging(Call call) {
                Toast.makeText(NewMainActivity.this, "Ringing", Toast.LENGTH_SHORT).show();


            }

            // Focus and the communication mode are set only once media is flowing, not while
            // ringing.
            @Override
            public void onConnected(Call call) {
                configureAudioFocus(true);
                activeCall = call;


            }

            @Override
            public void onReconnecting(Call call, CallException callException) {
            }

            @Override
            public void onReconnected(Call call) {

            }


            // A call that fails before it connects still releases focus, so the mode goes back to
            // the saved backup.
            @Override
            public void onConnectFailure(Call call, CallException callException) {
                configureAudioFocus(false);
                String message = String.format(
                        "Call Error: %d, %s", callException.getErrorCode(), callException.getMessage());

                onCallEnded();
            }

            @Override
            public void onDisconnected(Call call, CallException callException) {
                configureAudioFocus(false);

                onCallEnded();

            }
        };
    }

    /**
     * Stops the ringtone service, then rejects the pending invite and dismisses the dialog that
     * handleIntent showed.
     */
    private DialogInterface.OnClickListener createRejectListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent cointent = new Intent(NewMainActivity.this, RingtoneManagerService.class);

                cointent.putExtra("key", "stop");
                stopService(cointent);
                pendingInvite.reject(NewMainActivity.this);
                incomingCallDialog.dismiss();

            }

        };
    }


    /**
     * Created at construction time. onCreate registers it with ActivityTracker and onDestroy
     * unregisters it, so its lifetime matches the activity's.
     */
    private BroadcastReceiver connectivityReceiver = ActivityTracker.createReceiver(this);



    private UnregistrationListener createUnregistrationListener() {
        return new UnregistrationListener() {


            @Override
            public void onUnregistered(String accessToken, String fcmToken) {

            }

            @Override
            public void onError(RegistrationException exception,
                                String accessToken,
                                String fcmToken) {


            }


        };
    }

    /**
     * Builds the explanation only for microphone and nearby-devices permissions. Any other missing
     * permission adds no text, and with no text no dialog is shown.
     */
    private void showPermissionsDialog(ArrayList<String> missing) {
        StringBuilder reason = new StringBuilder();
        if (missing.contains(Manifest.permission.RECORD_AUDIO)) {
            reason.append(
                    "- Microphone permission is required for calling. Please allow \"Microphone\" permission in the application settings.");
            reason.append("\n\n");
        }
        if (missing.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            reason.append(
                    "- Nearby devices permission is required for the app to function properly. Please allow \"Nearby Devices\" permission in the application settings.");
        }
        if (reason.length() == 0) return;

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Permission(s) needed");
        dialog.setMessage(reason);
        // The dialog cannot be cancelled, so the user must choose between opening the settings and
        // "Not now".
        dialog.setCancelable(false);
        dialog.setPositiveButton("Allow", this::openAppSettings);
        dialog.setNegativeButton("Not now", NewMainActivity::dismissDialog);
        dialog.create().show();
    }

    /**
     * Opens this package's details page in system settings, where the permissions can be granted
     * by hand.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }




    /**
     * Starts the voice registration chain. The token from this reply goes through registerFcmToken
     * to registerForCalls. The error listener is empty, so a network failure shows nothing and no
     * registration happens.
     */
    private void fetchAccessToken() {
        final j_2 tokenRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/mobile/calling/generateaccesstoken_android2.php",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            String token = "";

                            // Both token and balance must be present. A parse failure or a missing
                            // key leaves token as "", which the next check turns into the error
                            // toast.
                            try {
                                JSONObject jsonObject= new JSONObject(response);
                                token =  jsonObject.getString("token");
                                balance= jsonObject.getString("balance");
                                token = token.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (token.isEmpty()) {
                                Toast.makeText(NewMainActivity.this, "Error retrieving access token. Unable to make calls", Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            }

                            // The access token is stored in fcmToken, where confirmLogout later
                            // reads it to unregister the device.
                            fcmToken = token;

                            registerFcmToken(fcmToken);

                        } else {

                            Toast.makeText(NewMainActivity.this, "Error retrieving access token. Unable to make calls", Toast.LENGTH_SHORT)
                                    .show();

                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {



            // The only request parameter is the user hash from SessionPrefs, read when the request
            // builds its body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                lParams.put("hash", SessionPrefs.getUserHash(NewMainActivity.this));
                return lParams;
            }

        };
        tokenRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(tokenRequest);

    }
    /**
     * The access token passes through unchanged, and the Firebase token is fetched asynchronously.
     * If the fetch fails, no success callback fires and the device is not registered for calls.
     */
    private void registerFcmToken(String accessToken) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener( token -> {

            registerForCalls(accessToken , token);
        });

    }

    private void registerForCalls(String accessToken ,String fcmToken) {
        // Execute the voice SDK registration flow using a provided FCM token
        if (fcmToken != null) {
            // Voice SDK logging is set to its most detailed level before each registration.
            Voice.setLogLevel(LogLevel.ALL);
            Voice.register(accessToken, Voice.RegistrationChannel.FCM, fcmToken, registrationListener);
        }
    }

    /**
     * Handles the reply to updatePlayerId. Any progress dialog is closed first, then the feature
     * flags are stored, and finally the type decides between a snackbar and logging out.
     */
    private void handleUpdateResponse(String response, String type) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // getString and getBoolean throw when a key is missing, which skips every later step,
        // including the logout for "remove". optString instead stores "" for an absent key.
        try {
            JSONObject result = new JSONObject(response);
            String webapp = result.getString("hs_call_outcomes_enabled");
            SessionPrefs.setCallOutcomesEnabled(this, webapp);
            boolean groupMessage = result.getBoolean("grp_msg_enabled");
            SessionPrefs.setGroupMessagingEnabled(this, groupMessage);
            boolean teamCollab= result.getBoolean("internal_team_collab_enabled");
            SessionPrefs.setTeamCollabEnabled(this, teamCollab);
            String mandatorycalldispositionp = result.optString("is_call_disposition_mandatory");
            SessionPrefs.setCallDispositionMandatory(this, mandatorycalldispositionp);
            String publicIp = result.optString("public_ip");
            SessionPrefs.setPublicIp(this, publicIp);
            // The "result" array is read as [status, message], e.g. ["success","Updated"] with
            // type "update" shows a short "Updated" snackbar.
            JSONArray array = result.getJSONArray("result");
            String status = array.getString(0);
            response = array.getString(1);
            // "update" feeds showUpdateSnackbar, which can itself log out on an authentication
            // failure. "remove" always logs out once the flags parse.
            if (type.equals("update")) {
                showUpdateSnackbar(status, response);
            } else if (type.equals("remove")) {
                logout2();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the session. It wipes preferences and the named chat stores, deletes local files and
     * cached numbers, logs out of Intercom, then replaces this screen with LoginActivity.
     */
    private void logout2() {
        SharedPreferences mypreference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor myEdit = mypreference.edit();
        myEdit.remove("jc_userhash");
        myEdit.remove("jc_userid");
        myEdit.remove("jc_accounttype");
        myEdit.remove("jc_phonealloted");
        myEdit.remove("jc_createaccess");
        myEdit.remove("jc_read_access");
        myEdit.remove("jc_baseplan");
        myEdit.remove("jc_managephone");
        myEdit.remove("jc_topup");
        myEdit.remove("jc_current_calling_number");
        myEdit.remove("jc_current_from_calling_number");
        myEdit.remove("jc_current_sms_number");
        myEdit.remove("jc_current_sms_display");
        myEdit.remove("jc_current_chat_number");
        myEdit.remove("jc_current_chat_display");
        myEdit.remove("jc_current_from_calling_display_number");
        myEdit.remove("RetainChat");
        myEdit.remove("RetainChatCompose");
        myEdit.remove("USER_NAME");

        // An editor's clear is carried out before its removals when the changes are applied, so
        // every key in the default preferences is wiped, not only the keys listed above.
        myEdit.clear();
        myEdit.apply();


        // The two named preference files are separate from the default file, so they need their
        // own clear.
        SharedPreferences preferences = getSharedPreferences("RetainChatCompose", MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.clear();
        editor.apply();
        preferences = getSharedPreferences("RetainChat", MODE_PRIVATE);
        editor=preferences.edit();
        editor.clear();
        editor.apply();

        // Both steps run without checking results. clearAppCache removes everything in the app's
        // data directory except "lib".
        clearCacheDir();
        clearAppCache();

        // The in-memory singleton outlives this activity, so its three cached arrays are nulled to
        // stop the next user seeing these numbers.
        AllottedNumbersCache allottedNumbersCache = AllottedNumbersCache.getInstance();
        allottedNumbersCache.setSmsNumbers(null);
        allottedNumbersCache.setNumbers(null);
        allottedNumbersCache.setCachedData(null);

        Intercom.client().logout();


        // finish removes this activity, so BACK from the login screen cannot return to the
        // signed-out dashboard.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void registerCallReceiver() {
        // Call-invite and token actions are registered only when not already registered, and the
        // flag is set right after, so repeated resumes add no duplicate registration.
        if (!callReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_INCOMING_CALL");
            intentFilter.addAction("ACTION_FCM_TOKEN");
            // The filter includes ACTION_FCM_TOKEN, but IncomingCallReceiver acts only on
            // ACTION_INCOMING_CALL.
            q2.a_2.b(this).c(incomingCallReceiver, intentFilter);
            callReceiverRegistered = true;
        }
    }



    /**
     * An "INCOMING_MESSAGE" broadcast just re-runs the push of user data into the page, so the
     * page refreshes its own view.
     */
    private class IncomingMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("INCOMING_MESSAGE")) {

                onIncomingMessage();

            }
        }
    }


    /**
     * Registered once in onCreate and removed in onDestroy, so this receiver, unlike the call
     * receiver, stays active while the activity is paused.
     */
    private void registerMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("INCOMING_MESSAGE");
        q2.a_2.b(this).c(incomingMessageReceiver, intentFilter);
    }

    private void registerUnreadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_UNREAD_COUNT");
        q2.a_2.b(this).c(unreadCountReceiver, intentFilter);
    }

    /**
     * Shows a one-time warning when the device has no screen lock. The preference flag is written
     * only after the dialog is actually shown.
     */
    private void showScreenLockWarning() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences.getBoolean("screenLockMessageDisplayed", false)) return;
        // isDeviceSecure needs API 23. On older devices nothing is shown and the flag stays unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(
                    Context.KEYGUARD_SERVICE);
            if (!mKeyguardManager.isDeviceSecure()) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(
                        "Your phone does not have any device lock enabled. Please enable the same to ensure your Voxline data remains secure.\n\nThis message won't appear again.")
                        .setTitle("Security")
                        .setIcon(R.drawable.icon_blue)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog securityDialog = alertDialog.create();
                securityDialog.show();
                preferences.edit().putBoolean("screenLockMessageDisplayed", true).apply();
            }
        }
    }

    /**
     * "fail" gives a long snackbar in the accent colour and returns. "success" gives a short
     * default snackbar. Any other status shows nothing.
     */
    public void showUpdateSnackbar(String status, String message) {
        Snackbar snackbar;
        if (status.equals("fail")) {
            snackbar = Snackbar.make(contentLayout, message, Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(NewMainActivity.this, R.color.colorAccent));

            // Log the user out when the server reports that authentication failed
            if (message.equalsIgnoreCase("Authentication Failed")){
                // The match ignores case, so "authentication failed" also logs the user out.
                logout2();
                Toast.makeText(NewMainActivity.this, "You have been automatically logged out for security reasons", Toast.LENGTH_SHORT).show();
            }

            return;
        } else if (status.equals("success")) {
            Snackbar.make(contentLayout, message, Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * A SendIntentException from starting the update is printed and otherwise ignored.
     */
    private void startUpdateResolution(j8.b_2 appUpdateManager, j8.a_2 appUpdateInfo) {
        try {
            appUpdateManager.b(
                    appUpdateInfo
                    , 1
                    , this
                    , 9000);

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    public static String extractHost(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }

        // Without "//" the scan starts at index 0, so "tel:123" gives "tel" because the colon ends
        // the host.
        int doubleslash = string.indexOf("//");
        if (doubleslash == -1) {
            doubleslash = 0;
        } else {
            doubleslash += 2;
        }

        int end = string.indexOf('/', doubleslash);
        end = end >= 0 ? end : string.length();

        // A colon counts as a port separator only when it comes after index 0 and before the path
        // slash. Otherwise the slash or the string end is the cut.
        int port = string.indexOf(':', doubleslash);
        end = (port > 0 && port < end) ? port : end;

        return string.substring(doubleslash, end);
    }

    /**
     * Adds up unread_count over the "data" array, stores the total, then redraws the badge. E.g.
     * counts 2 and 3 store 5, while a missing key throws and leaves the stored count and the badge
     * unchanged.
     */
    private void onUnreadCountResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray jsonArray = json.getJSONArray("data");

            int count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int unreadCount = jsonObject.getInt("unread_count");
                count += unreadCount;
            }

            SessionPrefs.setUnreadCount(NewMainActivity.this, count);
            updateUnreadBadge();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for per-number unread counts. onUnreadCountResponse does the summing and the
     * badge update, and network errors are dropped by onAllottedError.
     */
    private void fetchUnreadCounts() {
        j_2 updateRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/api/getallotednumber.php", this::onUnreadCountResponse,
                NewMainActivity::onAllottedError) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                lParams.put("hash", SessionPrefs.getUserHash(NewMainActivity.this));
                lParams.put("smsrequirement", "1");
                lParams.put("queue_bypass", "1");
                lParams.put("unreadcount", "1");
                return lParams;
            }
        };
        updateRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(updateRequest);
    }

    private static void onAllottedError(VolleyError error) {
    }

    /**
     * Makes every bottom-navigation item keep its label and its width, in place of the shifting
     * style.
     */
    static class BottomNavigationShiftHelper {

        @SuppressLint("RestrictedApi")
        public static void disableShiftMode(BottomNavigationView view) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
            try {
                // The field is changed by reflection only up to API 28. If the lookup throws, the
                // catch swallows it, and the per-item loop below is then skipped too.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {


                    Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
                    if (shiftingMode != null) {
                        shiftingMode.setAccessible(true);
                        shiftingMode.setBoolean(menuView, false);
                        shiftingMode.setAccessible(false);
                    }
                }
                // Each item view is set to non-shifting and always labelled, then its checked
                // state is re-applied so the item redraws in the new style.
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                    item.setShifting(false);
                    item.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
                    item.setChecked(item.getItemData().isChecked());
                }

            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Each handled item opens its screen and returns true. An unknown id returns false, so that
     * item is not shown as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    switch (item.getItemId()) {

                        case R.id.action_contacts:

                            // From API 23 the contacts screen needs READ_CONTACTS. When it is not
                            // granted, the request goes out with code 100, and
                            // onRequestPermissionsResult opens the screen afterwards.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, 100);
                                } else {
                                    Intent i = new Intent(NewMainActivity.this, ContactsActivity.class);
                                    startActivity(i);
                                }
                            } else {
                                Intent i = new Intent(NewMainActivity.this, ContactsActivity.class);
                                startActivity(i);
                            }


                            return true;
                        case R.id.action_sms:

                            Intent smsIntent = new Intent(NewMainActivity.this, InboxActivity.class);
                            startActivity(smsIntent);
                            return true;

                        case R.id.action_calls:
                            Intent callLogsIntent = new Intent(NewMainActivity.this, CallLogsActivityNew.class);
                            startActivity(callLogsIntent);
                            return true;
                        case R.id.action_dialer:
                            Intent dialerIntent = new Intent(NewMainActivity.this, DialerActivity.class);
                            startActivity(dialerIntent);
                            return true;

                        case R.id.action_settings:
                            Intent settingsIntent = new Intent(NewMainActivity.this, SettingsActivity.class);
                            startActivity(settingsIntent);
                            return true;
                    }
                    return false;
                }
            };

    /**
     * Gathers the call permissions that are not yet granted and requests them in one prompt with
     * code 1. onRequestPermissionsResult then explains any that are still missing.
     */
    private void requestAudioPermissions() {

            ArrayList<String> permission = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int rc = ContextCompat
                        .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                if (rc != PackageManager.PERMISSION_GRANTED) permission.add(Manifest.permission.RECORD_AUDIO);
            }
        // BLUETOOTH_CONNECT exists only from API 31, so it is checked only there.
        if (Build.VERSION.SDK_INT >= 31) {
            int rc = androidx.core.content.b_2
                    .a(this, Manifest.permission.BLUETOOTH_CONNECT);
            if (rc != PackageManager.PERMISSION_GRANTED)
                permission.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
            // With nothing missing, no system prompt appears and no result callback follows.
            if (permission.size() > 0) {
                ActivityCompat.requestPermissions(this,
                        permission.toArray(new String[0]), 1);
            }

    }

    /**
     * Both branches need a non-null action. With an invite a fresh accept/reject dialog is built
     * and shown; without one, an open dialog is closed and the ringing stopped.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // This re-registers with the stored access token in fcmToken, which is null until
            // fetchAccessToken has succeeded.
            if (intent.getAction().equals("ACTION_FCM_TOKEN")) {
                registerFcmToken(fcmToken);
            } else if (intent.getAction().equals("ACTION_INCOMING_CALL")) {
                // The invite is stored in pendingInvite before the dialog exists, because the
                // dialog's accept and reject listeners read that field.
                pendingInvite = intent.getParcelableExtra("INCOMING_CALL_INVITE");
                if(pendingInvite != null) {
                    incomingCallDialog = createIncomingCallDialog(
                            this,
                            pendingInvite,
                            createAcceptListener(),
                            createRejectListener());
                    incomingCallDialog.show();
                } else if (incomingCallDialog != null && incomingCallDialog.isShowing()){
                    // No invite: stop the ringtone service and close the dialog
                    Intent cointent = new Intent(NewMainActivity.this, RingtoneManagerService.class);
                    cointent.putExtra("key", "stop");
                    stopService(cointent);
                    callSoundController.stop();
                    incomingCallDialog.cancel();
                }

            }
        }
    }

    /**
     * The only path from a call-invite broadcast into handleIntent. Since onPause unregisters the
     * receiver, invites arriving while the activity is paused are not handled here.
     */
    private class IncomingCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_INCOMING_CALL")) {
                handleIntent(intent);
            }
        }

    }


    /**
     * Each "UPDATE_UNREAD_COUNT" broadcast refetches the counts from the server and does not use
     * any data from the broadcast itself.
     */
    private class UnreadCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("UPDATE_UNREAD_COUNT")) {
                fetchUnreadCounts();
            }
        }
    }


    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Work runs only when the finished URL differs from the last one, so repeated finish
         * callbacks for the same URL push data and close the dialog once.
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            if ( !lastPageUrl.equals(url ) ){

                pushUserDataToWeb();


                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // Recorded on every call, so the next finish is compared with this URL.
            lastPageUrl = url;

        }

        /**
         * Both error overloads only increment errorCount. The page shown stays whatever the
         * WebView displays.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            errorCount += 1;
        }

        /**
         * Both overloads send their URL to handleUrl, whose true result stops the WebView loading
         * that URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            errorCount += 1;
        }
    }



    /**
     * Opens a bottom sheet of recent calls from URL-encoded JSON sent by the page. A decode or
     * parse failure is printed and nothing is shown, and an empty array shows a toast.
     */
    private void showRecentCalls( String contactCheck, String from, String from_number,String color, String data) {

        String decodedUrl = null;
        try {
            decodedUrl = URLDecoder.decode(data, "UTF-8");
            JSONArray callLogs;
            callLogs = new JSONArray(decodedUrl);
            if (callLogs.length() < 1) {
                Toast.makeText(NewMainActivity.this, "No recent call logs found.", Toast.LENGTH_SHORT).show();
            } else {

                CallLogAdapter adapter = new CallLogAdapter(NewMainActivity.this, callLogs);

                BottomSheetDialog dialog = new BottomSheetDialog(NewMainActivity.this);
                dialog.setContentView(R.layout.bottom_sheet_call_logs_layout);
                // The default avatar colour is derived from the number, and a colour the page
                // sends replaces it when Color.parseColor accepts it. E.g. "#378bc4" is used,
                // while "blue-ish" throws IllegalArgumentException and the default stays.
                int finalColor = j4.a_2.d.b(from_number);
                try {
                    finalColor = Color.parseColor(color);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // The avatar letter is the first letter or digit of the caller name, upper-cased,
                // or '#' when there is none.
                i4.a_2 drawable = i4.a_2.a().d().e(60).f(112).c(112).a().b(Character.toString( getFirstLetter(from)).toUpperCase(), finalColor);

                ImageView image = dialog.findViewById(R.id.image);
                image.setImageDrawable(drawable);

                TextView number = dialog.findViewById(R.id.number);
                number.setText(from_number);

                final TextView addContacts = dialog.findViewById(R.id.addContacts);
                // "0" shows a clickable "add contact" link that opens ContactDetailsView for this
                // number. Any other value shows the caller name as plain text.
                if (contactCheck.equals("0")) {
                    addContacts.setText(R.string.add_contact);
                    int txt_color = Color.parseColor("#378bc4");
                    addContacts.setTextColor(txt_color);
                    addContacts.setTypeface(null, Typeface.NORMAL);
                    addContacts.setOnClickListener(view -> openAddContact(from_number, dialog, view));
                } else {
                    addContacts.setText(from);

                }

                RecyclerView myList = dialog.findViewById(R.id.callLogList);
                myList.setLayoutManager(new LinearLayoutManager(NewMainActivity.this));
                myList.setAdapter(adapter);
                dialog.show();
            }

        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The sheet is dismissed before the contact editor opens. The extras "addit" and
     * "call_log_add" both true, plus "phone", tell the editor to add this number.
     */
    private void openAddContact(String number, BottomSheetDialog dialog, View view) {

        Intent i = new Intent(NewMainActivity.this, ContactDetailsView.class);
        i.putExtra("addit", true);
        i.putExtra("call_log_add", true);
        i.putExtra("phone",number);
        dialog.dismiss();
        startActivity(i);
    }

    /**
     * A swipe only asks the page and the server for fresh data. The spinner stops when the page
     * calls the bridge's hideswiperefresh.
     */
    @Override
    public void onRefresh() {
        onIncomingMessage();
        fetchUnreadCounts();
    }

    private class ChromeWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (showProgress) {
                progressBar.setProgress(progress);
                // At 100 the bar is reset to 0, so it looks empty once loading is done and does
                // not stay full.
                if (progress == 100) {
                    progressBar.setProgress(0);
                }
            }
        }
    }

    /**
     * Calls the page's getUserData with playerId in single quotes, e.g. playerId "abc" runs
     * getUserData('abc');. A null playerId becomes the text 'null'. The return value of
     * SessionPrefs.getUserId is not used.
     */
    public void pushUserDataToWeb(){

        SessionPrefs.getUserId( this );
        webView.evaluateJavascript("getUserData('" + playerId + "');", null);

    }

    /**
     * errorCount is raised by the WebView error callbacks, loadedCount by the page's iamloaded
     * call, and onCreate resets loadCount to 0.
     */
    private int errorCount = 0;
    private int loadCount = 0;
    private int loadedCount = 0;

    void loadUrl( String url, Boolean external ){

        // External URLs go to whatever app handles ACTION_VIEW. Others load in the WebView, and
        // the "main" bridge is attached again on each such call.
        if ( external ) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }else {
            webView.loadUrl(url);
            // Bridge exposed to the page's script as "main"
            webView.addJavascriptInterface(new Object() {
                // Bridge methods run on a WebView background thread. Those that touch dialogs or
                // views hop to the UI thread with runOnUiThread, while the methods that only write
                // preferences or start an activity call straight through.
                @JavascriptInterface
                public void opensms() throws Exception {
                    Intent i = new Intent(NewMainActivity.this, InboxActivity.class);
                    startActivity(i);
                }

                // The page sets both default numbers at once. Each value is passed to SessionPrefs
                // without a check.
                @JavascriptInterface
                public void updateDefaultNumbers( final String  callingNumber , final String smsNumber )
                {
                    SessionPrefs.setDefaultCallingNumber(NewMainActivity.this, callingNumber);
                    SessionPrefs.setDefaultSmsNumber(NewMainActivity.this, smsNumber);
                }

                @JavascriptInterface
                public void confirmlogoutplease() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            confirmLogout();
                        }
                    });

                }

                @JavascriptInterface
                public void hideswiperefresh() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideRefresh();
                        }
                    });

                }

                // The page's ready signal closes the "Verifying ..." dialog, so that dialog can
                // close before onPageFinished fires.
                @JavascriptInterface
                public void iamloaded() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            // Counts ready signals only. Nothing in the shown code reads
                            // loadedCount.
                            loadedCount +=1;
                        }
                    });

                }

                @JavascriptInterface
                public void opedialerplease( final String numberToCall ) throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openDialer(numberToCall);
                        }
                    });

                }

                @JavascriptInterface
                public void openconversationpleasebaby( final String number  , final String  name, final String  countryCode, final String clientId
                ) throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openConversation(number, name, countryCode, clientId);
                        }
                    });

                }

                @JavascriptInterface
                public void opendialer() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openDialer("");
                        }
                    });

                }

                @JavascriptInterface
                public void openhelpcenterplease() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openHelpCenter();
                        }
                    });

                }

                // Forwards the page's five arguments unchanged to showRecentCalls on the UI
                // thread.
                @JavascriptInterface
                public void openrecentcalldialog(String contactCheck, String from, String from_number,String color, String data){
                    runOnUiThread(() -> showRecentCalls(contactCheck, from, from_number, color, data));

                }

                @JavascriptInterface
                public void opensmsplease(final String number ) throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openSmsConversation(number);
                        }
                    });
                }

                // A null name is ignored, so a prior stored name is kept.
                @JavascriptInterface
                public void saveName( final String name ) throws Exception {
                    if (name != null)
                        SessionPrefs.setUserName(NewMainActivity.this, name);

                }

                @JavascriptInterface
                public void updateSecuredLine( final String  secured_line ){
                    SessionPrefs.setSecuredLine(NewMainActivity.this, secured_line);

                }
            }, "main");
        }

    }

    /**
     * Stops the pull-to-refresh spinner only when it is running.
     */
    public void hideRefresh() {
        if ( swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing( false );
        }
    }


    /**
     * Reads the stored unread total. The badge is created on demand, its number is set only when
     * it changed, and a total of 0 or less hides it.
     */
    public void updateUnreadBadge(){
        int unreadCount = SessionPrefs.getUnreadCount( this );
        BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.action_sms);
        if ( unreadCount > 0 ) {
            badge.setVisible(true);
            if (badge.getNumber() != unreadCount ){
                badge.setNumber( unreadCount );
            }

        } else {
            badge.setVisible(false);
        }
    }

    /**
     * Posts the push player id to the server together with device details. type "update" refreshes
     * the stored flags, while "remove" shows "Logging out ..." and the reply ends in logout2.
     */
    public void updatePlayerId(String playerId , String type ){

        // Re-shows the shared dialog if one exists, e.g. the "Verifying ..." dialog made in
        // onCreate, which stays up until the reply or the page closes it.
        if (progressDialog != null) {
            progressDialog.show();
        }

        // For logout a new non-cancellable dialog replaces the field, so the user cannot interact
        // while the server call runs.
        if (type.equals("remove")) {

            progressDialog = new ProgressDialog(NewMainActivity.this);
            progressDialog.setCancelable(false);
            if (progressDialog != null) {
                progressDialog.setMessage("Logging out ...");
                progressDialog.show();
            }


        }

        // The hash is read once when this method runs. The pass hash is read later, when the
        // request builds its parameters.
        String userHash = SessionPrefs.getUserHash(NewMainActivity.this);
        j_2 retrieveRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/mobile/api/updatePlayer_android.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is handled first, then the page is told to refresh with the
                        // current playerId.
                        handleUpdateResponse(response, type);
                        pushUserDataToWeb();

                    }
                }, new Response.ErrorListener() {
            // A network failure only shows a toast and closes the dialog. For "remove" this means
            // the user stays logged in.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }
        }) {
            // appVersion is sent as the fixed string "906", and androidVersion is the running SDK
            // level, e.g. "33".
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                lParams.put("hash", userHash);
                lParams.put("playerid", playerId);
                lParams.put("platform", "android");
                lParams.put("type", type);
                lParams.put("passhash", SessionPrefs.getPassHash(NewMainActivity.this));
                lParams.put("appVersion", String.valueOf(906));
                lParams.put("androidVersion", String.valueOf(Build.VERSION.SDK_INT));
                lParams.put("androidDevice", getDeviceName());
                return lParams;
            }
        };
        retrieveRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(retrieveRequest);
    }

    /**
     * Incoming messages and swipe refreshes both come through here, and the page reloads its own
     * data after the push.
     */
    public void onIncomingMessage() {
        pushUserDataToWeb();
    }

    /**
     * Scans the trimmed name for the first letter or digit and returns it. E.g. "  (555) 12" gives
     * '5', "ann" gives 'a', and "--" or "" gives '#'. A null name throws on trim.
     */
    public char getFirstLetter( String name ){
        name = name.trim();
        char res = '#';

        int idx = 0;
        char ch = '#';
        while( idx < name.length()) {
            ch = name.charAt(idx);
            if (Character.isLetter(ch)) {
                res = ch;
                break;
            } else if (Character.isDigit(ch)) {
                res = ch;
                break;
            }
            idx++;
        }
        // After a break ch equals res. If the loop ran out, ch is the last non-alphanumeric
        // character (or '#' when empty), so res, which is still '#', is returned.
        return (Character.isLetter(ch) || Character.isDigit(ch)) ? ch : res ;

    }

    /**
     * Returns true only when the check result equals ConnectionResult.SUCCESS. On other results a
     * dialog may be shown first. onCreate ignores the return value.
     */
    public boolean checkPlayServices(Activity context) {
        p6.e_2 google = p6.e_2.q();
        int result = google.i(context);
        if (result != ConnectionResult.SUCCESS) {
            if (google.m(result))
                google.n(context, result, 2404).show();

            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // A second press within the window finishes every activity in this task, then the normal
        // back handling runs.
        if (backPressedOnce) {
            finishAffinity();
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();

        // The window is 2000 ms. After it the flag is cleared, so the next press only shows the
        // toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Refreshes the cached calling numbers in AllottedNumbersCache. A count of "0", a parse error
     * or a network error all leave the cache as it was.
     */
    public void syncNumbersFromServer() {
        j_2 getRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/mobile/api/getallotednumber_androidlive.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Each apostrophe, and each literal "&amp;#039;", is replaced with a
                        // backslash and an apostrophe before parsing, e.g. O'Neil becomes O\'Neil.
                        response = response.replaceAll("'", "\\\\'");
                        response = response.replaceAll("&amp;#039;", "\\\\'");

                        try {
                            JSONObject json = new JSONObject(response);
                            String count = json.getString("count");

                            // count is compared as a string, so it must be exactly "0" to stop
                            // here. A missing count throws and is printed.
                            if (count.equals("0")) {
                                return;
                            }

                            JSONArray jsonArray = json.getJSONArray("data");
                            AllottedNumbersCache allottedNumbersCache = AllottedNumbersCache.getInstance();
                            allottedNumbersCache.setNumbers(jsonArray);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                // The player id comes from ActivityTracker's static field, not from this
                // activity's playerId field.
                lParams.put("playerid", ActivityTracker.playerId);
                return lParams;
            }
        };
        getRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(getRequest);
    }


    /**
     * Same request as syncNumbersFromServer, but with smsrequirement=1, and the result fills the
     * SMS number slot of the cache that loadNumbersAndShow reads.
     */
    public void syncNumbersAndSms() {

        j_2 getRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/mobile/api/getallotednumber_androidlive.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        response = response.replaceAll("'", "\\\\'");
                        response = response.replaceAll("&amp;#039;", "\\\\'");

                        try {
                            JSONObject json = new JSONObject(response);
                            String count = json.getString("count");

                            if (count.equals("0")) {
                                return;
                            }

                            JSONArray jsonArray = json.getJSONArray("data");
                            AllottedNumbersCache allottedNumbersCache = AllottedNumbersCache.getInstance();
                            // Writing to the shared cache lets later SMS openings skip the network
                            // in loadNumbersAndShow.
                            allottedNumbersCache.setSmsNumbers(jsonArray);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                lParams.put("playerid", ActivityTracker.playerId);

                lParams.put("smsrequirement", "1");
                return lParams;
            }
        };
        getRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(getRequest);
    }



    /**
     * Closes any progress dialog, rebuilds the number list, and either composes straight away or
     * shows a picker. number is the recipient for openCompose.
     */
    public void showNumberPicker(JSONArray numbers , String number  ){

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }


        phoneNumbers.clear();
        for ( int i = 0; i < numbers.length(); i++) {
            // An entry missing any of phone, friendly_name, countrycode or mms is printed and
            // skipped, so the list can hold fewer rows than the array.
            try {
                String phone =  numbers.getJSONObject(i).getString("phone");
                String friendlyName =  numbers.getJSONObject(i).getString("friendly_name");
                String countryCode =  numbers.getJSONObject(i).getString("countrycode");
                int mms = numbers.getJSONObject(i).getInt("mms");
                Conversation conv = new Conversation( phone , friendlyName , countryCode, mms );
                phoneNumbers.add( conv );
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The adapter is rebuilt over the same phoneNumbers list with the "newmain" tag, and the
        // recipient is stored before any compose path runs.
        numbersAdapter = new PhoneNumberAdapter(this, phoneNumbers, "newmain");
        selectedNumber = number;

        // With exactly one number there is nothing to choose, so compose opens with that number
        // and its mms flag and no dialog appears.
        if ( numbers.length() == 1 ){
            try {
                openCompose( numbers.getJSONObject(0).getString("phone"), numbers.getJSONObject(0).getInt("mms") );
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;

        }

        // With several numbers a material dialog titled "SMS from number" lists them through
        // numbersAdapter.
        DialogListExtKt.customListAdapter(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(null, "SMS from number"),
                numbersAdapter, null)
                .show();

    }

    /**
     * Stores the chosen sending number and its mms flag in SessionPrefs before starting the
     * compose screen, which receives the recipient from selectedNumber.
     */
    public void openCompose(String alloted, int mmsRequired){
        SessionPrefs.setCurrentNumber( NewMainActivity.this, alloted );
        SessionPrefs.setMmsEnabled( NewMainActivity.this, mmsRequired );
        Intent i =   new Intent(NewMainActivity.this,ComposesmsAcitvity.class);
        i.putExtra("tocompose", selectedNumber);
        startActivity(i);
    }

    /**
     * An empty string is passed when the page asks for a blank dialer.
     */
    public void openDialer( String numberToCall ){
        Intent i = new Intent(NewMainActivity.this, DialerActivity.class);
        i.putExtra("numbertocall", numberToCall);
        startActivity(i);
    }

    /**
     * The local dialog shadows the progressDialog field and is dismissed before startActivity, so
     * it only shows while the three preference writes run.
     */
    public void openConversation( String phone, String name, String countrycode, String clientId){
        ProgressDialog progressDialog = new ProgressDialog(NewMainActivity.this );
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage( "Opening conversation...");
        progressDialog.show();
        SessionPrefs.setCurrentNumber( NewMainActivity.this, phone );
        SessionPrefs.setContactName( NewMainActivity.this, name );
        SessionPrefs.setCountryCode( NewMainActivity.this, countrycode );
        Intent i =   new Intent(NewMainActivity.this, ConversationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("CLIENTID", clientId );
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ConversationActivity forward when
        // there is one, in place of stacking another.
        progressDialog.dismiss();
        startActivity(i);

    }

    /**
     * Opens YoutubeActivity with the extra "channel"="helpcenter".
     */
    public void openHelpCenter() {
        Intent hcc = new Intent(this, YoutubeActivity.class);
        hcc.putExtra("channel","helpcenter");
        startActivity(hcc);
    }

    /**
     * SMS openings from the page go through the number picker flow.
     */
    public void openSmsConversation( String number ){
        loadNumbersAndShow(number);
    }

    /**
     * Uses the cached SMS numbers when there are any. Otherwise it fetches them, shows the picker
     * and caches them. The progress message is changed only if a shared dialog already exists.
     */
    public void loadNumbersAndShow( String number ){

        if (progressDialog != null) {
            progressDialog.setMessage("Getting alloted numbers ...");
            progressDialog.show();
        }

        AllottedNumbersCache allottedNumbersCache = AllottedNumbersCache.getInstance();
        JSONArray numbers = allottedNumbersCache.getSmsNumbers();

        // A non-empty cache shows the picker at once, and the network is not touched.
        if ( numbers != null && numbers.length() > 0 ){
            showNumberPicker(numbers, number);
            return;
        }

        j_2 getRequest = new j_2(Request.Method.POST,
                "https://app.voxline.example/mobile/api/getallotednumber_androidlive.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        response = response.replaceAll("'", "\\\\'");
                        response = response.replaceAll("&amp;#039;", "\\\\'");

                        try {
                            JSONObject json = new JSONObject(response);
                            String count = json.getString("count");

                            // With no numbers the dialog is closed and an accent-coloured snackbar
                            // reports it. Nothing is cached.
                            if (count.equals("0")) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                                Snackbar snackbar = Snackbar.make(contentLayout, "Oops! No alloted numbers found.", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(NewMainActivity.this, R.color.colorAccent));
                                return;
                            }

                            // The picker is shown before the cache is filled, so it works from the
                            // array just parsed.
                            JSONArray jsonArray = json.getJSONArray("data");
                            showNumberPicker(jsonArray, number);
                            AllottedNumbersCache allottedNumbersCache = AllottedNumbersCache.getInstance();
                            allottedNumbersCache.setSmsNumbers(jsonArray);

                        } catch (JSONException e) {
                            // A parse failure also closes the dialog, so it does not stay up.
                            e.printStackTrace();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            // A network failure closes the dialog without any message to the user.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> lParams = new HashMap<>();
                lParams.put("playerid", ActivityTracker.playerId);
                lParams.put("smsrequirement", "1");
                return lParams;
            }
        };
        getRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(getRequest);

    }

    /**
     * Returns true when this method dealt with the URL and false to let the WebView load it.
     * Offline (unless in debug mode) every URL is blocked with a toast.
     */
    public boolean handleUrl(WebView view, String url) {


        if ( debugMode || NetworkUtil.isConnected( NewMainActivity.this )) {
            // Custom schemes are matched by prefix in this order: refresh, tel, rate, share, exit.
            // Only after them is the host compared for external links.
            if (url.startsWith("refresh:")) {
                view.reload();
                // tel: links open the system dialer with the number filled in. They do not place a
                // call.
                return true; } else if (url.startsWith("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(callIntent); return true;
            } else if (url.startsWith("rate:")) {
                // The store app's market: link is tried first. When no app handles it,
                // ActivityNotFoundException switches to the web store page.
                final String appName = getPackageName();
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appName));
                    startActivity(rateIntent); } catch (ActivityNotFoundException anfe) {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appName));
                    startActivity(rateIntent); }
                return true;
            } else if (url.startsWith("share:")) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, view.getTitle());
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, view.getTitle() + "\nVisit: " + Uri.parse(url).toString().replace("share:",""));
                startActivity(Intent.createChooser(shareIntent, "Share with your Friends"));
                // exit: starts the home screen in a new task, which sends the app to the
                // background without finishing it.
                return true; } else if (url.startsWith("exit:")) {
                    Intent exit = new Intent(Intent.ACTION_MAIN);
                    exit.addCategory(Intent.CATEGORY_HOME);
                    exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(exit);
                    return true; } else if (externalLinkHandling) {
                        if ( !extractHost( url ).equals( dashboardHost ) ) {
                            loadUrl( url, true );
                            return true; } }
        } else {
            Toast.makeText(getApplicationContext(), "Please check your Network Connection!", Toast.LENGTH_SHORT).show();
            return true;
        }
        // Reached for same-host links, or for any link when externalLinkHandling is off, so the
        // WebView loads them itself.
        return false;
    }


    /**
     * A deep link counts only if its scheme matches ignoring case and its host and path match
     * exactly, so a different path on the same host gives false.
     */
    private boolean isDashboardUrl(String url) {
        if (url == null || dashboardUrl == null) return false;
        Uri uri = Uri.parse(url);
        Uri dashboard = Uri.parse(dashboardUrl);
        return dashboard.getScheme() != null
                && dashboard.getScheme().equalsIgnoreCase(uri.getScheme())
                && extractHost(url).equals(dashboardHost)
                && dashboard.getPath() != null
                && dashboard.getPath().equals(uri.getPath());
    }

    /**
     * Deletes every entry in the parent of the cache directory, which is the app's data directory,
     * except "lib". deleteRecursively removes the files but leaves the directories.
     */
    public void clearAppCache(){
        File cacheDirectory = getCacheDir();
        File applicationDirectory = new File( cacheDirectory.getParent() );
        if ( applicationDirectory .exists() ){
            String[] fileNames = applicationDirectory .list();
            for ( String fileName : fileNames ){
                // A null array from list() would throw here, and nothing catches it.
                if ( !fileName.equals( "lib") ) deleteRecursively( new File( applicationDirectory, fileName ) );
            }
        }
    }

    /**
     * Removes only the top-level entries of the cache directory. It stops and returns false at the
     * first one that fails, such as a non-empty subdirectory, and returns false on any exception,
     * including a null listing.
     */
    public boolean clearCacheDir(){
        try {
            File[] dir = getBaseContext().getCacheDir().listFiles();
            for ( File file : dir ){ if ( !file.delete() ) return false; }
            return true;
        } catch ( Exception e ){
            return false;
        }
    }


    /**
     * The confirmation cannot be dismissed by touching outside. "Yes" first fetches the Firebase
     * token, so if that fetch fails nothing happens after the tap.
     */
    public void confirmLogout(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( this );
        dialogBuilder.setTitle("Sure?");
        dialogBuilder.setMessage("Do you want to logout from Voxline?");
        dialogBuilder.setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            // Unregistration needs the stored access token. Without it a toast reports the
            // failure, but the server-side "remove" call and the logout still go ahead.
            private void unregisterDevice(String token) {
                if (fcmToken != null) {
                    Voice.unregister(fcmToken, Voice.RegistrationChannel.FCM, token, unregistrationListener);

                } else {
                    Toast.makeText(NewMainActivity.this, "Failed to unregister device for incoming calls", Toast.LENGTH_SHORT).show();

                }

                // The "remove" path shows "Logging out ..." and, when the reply parses, ends in
                // logout2.
                updatePlayerId(playerId, "remove");

            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                    unregisterDevice(token);
                });
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }

    /**
     * playerId is set in onCreate and on subscription changes, then read by pushUserDataToWeb and
     * the logout flow. subscribedPlayerId is written but not read in the shown code.
     */
    private String playerId;
    private String subscribedPlayerId;



    /**
     * Only when stateChanges.a().g() is false and stateChanges.b().g() is true does the id from
     * stateChanges.b().e() replace playerId and get posted with type "update".
     */
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {

        if ( !stateChanges.a().g() ) {
            if (stateChanges.b().g()) {

                String playerId = stateChanges.b().e();

                this.subscribedPlayerId = playerId;
                this.playerId = playerId;
                updatePlayerId(playerId, "update");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister from call invite notifications
        q2.a_2.b(this).e(incomingCallReceiver);
        // Clearing the flag lets the next onResume register the receiver again. Without it the
        // guard would skip the registration.
        callReceiverRegistered = false;
    }

    /**
     * The WebView history and state share the activity's bundle, so a recreated activity can
     * restore the page the user was on.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState( savedInstanceState );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState( outState );
    }

    /**
     * Closes and forgets any shared progress dialog, so it is not left attached to a stopped
     * activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * These steps run before super.onResume. Call-invite listening starts at the end and matches
     * the unregistration in onPause.
     */
    @Override
    protected void onResume() {
        BottomNavigationView bnv = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        Menu menu = bnv.getMenu();
        // Group 0 is made non-checkable, so no bottom item stays highlighted after returning from
        // the screen it opened.
        menu.setGroupCheckable(0, false, true);

        // A server refetch is done only when SessionPrefs asks for one. Otherwise the badge is
        // redrawn from the stored count.
        if (SessionPrefs.shouldRefreshUnreadCount( this ))
            fetchUnreadCounts();
        else updateUnreadBadge();

        // The push is skipped on the first resume, because the dashboard load started in onCreate
        // pushes when it finishes.
        resumeCount++;
        if ( resumeCount > 1 )
            pushUserDataToWeb();

        super.onResume();
        registerCallReceiver();
        ActivityTracker.onActivityResumed(this);
    }

    /**
     * Undoes onCreate's registrations of the connectivity, unread and message receivers.
     * clearCache(true) also removes the WebView's disk cache.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityTracker.unregister(this, connectivityReceiver);

        q2.a_2.b(this).e(unreadCountReceiver);
        q2.a_2.b(this).e(incomingMessageReceiver);

        webView.clearCache(true);

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }


    }


    /**
     * Code 100 comes from the contacts tab and code 1 from requestAudioPermissions.
     */
    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );

        // Both outcomes open ContactsActivity, so the contacts screen opens whether or not
        // READ_CONTACTS was granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(NewMainActivity.this, ContactsActivity.class));
            } else {
                startActivity(new Intent(NewMainActivity.this, ContactsActivity.class));
            }
        }
        // Each requested permission is checked again rather than trusting grantResults, and the
        // ones still denied go to showPermissionsDialog.
        if (requestCode == 1) {
            if (permissions.length > 0) {
                ArrayList<String> permsNeeded = new ArrayList<>();
                for (String i : permissions) {
                    if (androidx.core.content.b_2.a(this, i) != PackageManager.PERMISSION_GRANTED)
                        permsNeeded.add(i);
                }
                showPermissionsDialog(permsNeeded);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sets up the screen in a fixed order: receivers and views, the security checks, the voice and
     * push registration, the number syncs, and last the WebView with the dashboard and any
     * matching deep link.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // The connectivity receiver is registered before any network work starts here, and
        // onDestroy removes it.
        ActivityTracker.register(this, connectivityReceiver);

        checkPlayServices( NewMainActivity.this );
        contentLayout =  findViewById(R.id.content);
        messageView =  findViewById(R.id.message);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        // Both receivers must exist before they are registered on the next two lines, and they
        // stay registered until onDestroy.
        unreadCountReceiver = new UnreadCountReceiver();
        incomingMessageReceiver = new IncomingMessageReceiver();
        registerUnreadReceiver();
        registerMessageReceiver();

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById( R.id.swipeContainer );
        swipeRefreshLayout.setOnRefreshListener( this );

        int unreadCount = SessionPrefs.getUnreadCount( this );

        // Starts the badge from the stored count so it shows before any server refresh. A count of
        // 0 creates no badge.
        if ( unreadCount > 0 ){
            bottomNavigation.getOrCreateBadge(R.id.action_sms).setNumber( unreadCount );
        }

        FirebaseCrashlytics.getInstance().d( SessionPrefs.getUserId( this ) );
        FirebaseCrashlytics.getInstance().c( SessionPrefs.getUserHash( this ) );

        blankDialog = new Dialog( this );


        // Identifies the signed-in user to Intercom by the stored user id. logout2 later reverses
        // this with Intercom's logout.
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(SessionPrefs.getUserId(this)));


        // Any one of the three root checks triggers the toast and finishAffinity.
        if ( isDeviceRooted() ){
            Toast.makeText(this, "Voxline doesn't work on rooted devices to ensure account security. Please contact support if you think this error is incorrect.", Toast.LENGTH_SHORT).show();
            finishAffinity();

        }
        // Shows the one-time no-screen-lock warning on API 23+.
        showScreenLockWarning();


        // The shifting style is turned off before the first item is made non-checkable, so all
        // items render labelled.
        BottomNavigationShiftHelper.disableShiftMode(bottomNavigation);
        bottomNavigation.getMenu().getItem(0).setCheckable(false);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        registrationAnchorLayout =  findViewById(R.id.content);

        // An empty stored user id means no session, so logout2 clears everything and moves to the
        // login screen.
        if (SessionPrefs.getUserId(this).equals("") ){
            logout2();
        }
        checkForUpdate();

        requestAudioPermissions();

        // The "Verifying ..." dialog is built but not shown here. updatePlayerId shows it when a
        // player id exists, and the page finish or iamloaded closes it.
        progressDialog = new ProgressDialog(NewMainActivity.this);
        progressDialog.setCancelable(false);

        progressDialog.setMessage("Verifying ...");


        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        callSoundController =
                CallSoundPlayer.getInstance(this);

        /*
         * Setup the broadcast receiver to be notified of FCM Token updates
         * or incoming call invite in this Activity.
         */
        incomingCallReceiver = new IncomingCallReceiver();
        // The receiver has just been created, so registration here has a real instance to register
        // and starts listening before the first resume.
        registerCallReceiver();

        // Begins the chain of access token, then Firebase token, then Voice registration.
        fetchAccessToken();


         // Assigned after the token fetch starts. configureAudioFocus checks for null, so a call
         // event arriving earlier does nothing.
         audioManager = (AudioManager) getSystemService( Context.AUDIO_SERVICE );



        initPlaceholder();

        OneSignal.z(this);
        playerId = OneSignal.Y().a();

        // Without a player id yet, the server update waits for onOSSubscriptionChanged.
        if ( playerId != null ){
            updatePlayerId( playerId, "update" );
        }

        // Both caches are filled in the background, so the first SMS opening can use the cached
        // list.
        syncNumbersFromServer();
        syncNumbersAndSms();


        // The dashboard is a bundled raw resource. Its host is computed with the same extractHost
        // that handleUrl and isDashboardUrl use, so the host comparisons stay consistent.
        dashboardUrl = "file:///android_res/raw/dashboard.html";
        dashboardHost = extractHost( "file:///android_res/raw/dashboard.html" );
        webView = (WebView) findViewById(R.id.activity_main_webview);
        WebSettings webSettings = webView.getSettings();

        // In debug mode the JavaScript flag is left at the WebView default, not set from
        // AppConfig.
        if ( !debugMode ) {
            webSettings.setJavaScriptEnabled( javascriptEnabled );
        }

        webSettings.setSaveFormData( saveFormData );
        webSettings.setSupportZoom( supportZoom );
        webSettings.setGeolocationEnabled( geolocationEnabled );
        // File access and file-URL cross-origin access are all switched off, whatever the
        // allowFileAccess setting holds.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs( false );
        webSettings.setAllowUniversalAccessFromFileURLs( false );
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        getWindow().addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
        getWindow().setStatusBarColor( getResources().getColor( R.color.colorPrimaryDark ) );
        webView.setLayerType( View.LAYER_TYPE_HARDWARE, null);

        webSettings.setRenderPriority( WebSettings.RenderPriority.HIGH );

        // Cached copies are used whenever present, even when stale, and the network is used only
        // on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);

        // HTTPS pages may not load HTTP sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setVerticalScrollBarEnabled(false);

        // The WebView client is set before the first load, so the dashboard's start, finish and
        // error callbacks reach PageWebViewClient. The chrome client that drives the progress bar
        // is set after it.
        webView.setWebViewClient( new PageWebViewClient() );
        loadUrl( dashboardUrl, false );

        webView.setWebChromeClient(new ChromeWebViewClient());


        // Long presses are consumed and long-clicking is disabled, so no text selection or context
        // menu appears over the page.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            } });
        webView.setLongClickable(false);

        // A launch URL is loaded only when it matches the dashboard's scheme, host and path. Any
        // other data URI is ignored and the plain dashboard stays.
        Intent intent = getIntent();
        if ( null != intent.getData() ){
            String url = getIntent().getDataString();
            if ( isDashboardUrl( url ) ) {
                loadUrl( url, false );
            }
        }

        // Reset to 0 at the end of setup. No method in the shown code increments it.
        loadCount = 0;

    }

}
