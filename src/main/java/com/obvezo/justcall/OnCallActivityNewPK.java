/*
 * Runs the in-call screen for one voice call at a time, inbound or outbound, driven by the voice
 * SDK's Call and CallInvite objects. Incoming invites arrive as intents through onCreate,
 * onNewIntent and a broadcast receiver, and handleIncomingCallIntent routes them to ringing,
 * accept, reject or cancel handling. Outbound calls start once fetchAccessToken and the Firebase
 * token request succeed and startOutboundCall connects. The Call.Listener switches the controls on
 * connect and starts a background poll that sets up the record button once caller info and the
 * recording restriction have loaded. Hold, recording, transfer, merge, voicemail drop, busy status
 * and rating each queue a request on ApplicationController and update the UI in their callbacks,
 * sharing state such as callDirection ("yes" for outbound), callerDisplay, recordCalls and
 * activeCall. Most call-ending paths converge on finishCall, which closes the screen and opens at
 * most one RatingActivity per instance.
 */
package com.obvezo.justcall;

import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.c3_2;
import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import kotlin.Unit;

import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.AvatarLoader;
import common.SessionPrefs;
import common.TransferMember;
import common.CallSoundPlayer;
import common.ActivityTracker;
import common.VoicemailAdapter;
import common.TransferMemberAdapter;

import models.VoicemailDrop;

/**
 * Implements SensorEventListener for the proximity sensor: registerSensorListener subscribes this
 * activity when a call connects, and onSensorChanged blocks touches and turns the screen off while
 * something is near.
 */
public class OnCallActivityNewPK extends AppCompatActivity implements SensorEventListener {

    /**
     * Registered in registerCallReceiver with four actions; only the incoming-call and cancel
     * actions are passed on to handleIncomingCallIntent, so the other two actions in that filter
     * reach onReceive and end here with no effect.
     */
    private class CallStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_INCOMING_CALL") ||
                    action.equals("ACTION_CANCEL_CALL")) {
                handleIncomingCallIntent(intent);
            }
        }
    }

    /**
     * Static, so it survives between instances; startOutboundCall composes callerDisplay from it
     * immediately, before its own lookup replies, so that first label uses whatever value the
     * field already held, "" in a fresh process.
     */
    static String callerName = "";
    /**
     * The caller label handed to RatingActivity as clientnumber, to the merge screen as holdname
     * and to the foreground notification; lookups, the contact picker and the merge fallback chain
     * all overwrite it.
     */
    static String callerDisplay;
    /**
     * instance and activeActivity point at the live screen from onCreate until onDestroy sets them
     * back to null.
     */
    static OnCallActivityNewPK instance;
    /**
     * Last number returned by the contact picker (request code 80); being static, a pick from an
     * earlier instance is still present and serves as the last fallback for the merge holdname.
     */
    private static String pickedNumber;
    public static Activity activeActivity;
    /**
     * Set to 1 by lookupCrm once a CRM reply parses as a JSON object.
     */
    private static int crmLookupState;
    /**
     * Whether the server reports this call as recorded; set by the caller lookups, the
     * ACTION_ACCEPT extra and toggleRecording, and read when the record button is set up and when
     * consent is confirmed.
     */
    static boolean recordCalls;
    /**
     * Together with restrictedLoaded this gates pollUntilReady; callerInfoLoaded is cleared when a
     * call ends, so a value from an earlier call cannot satisfy the gate.
     */
    static boolean callerInfoLoaded;

    /**
     * Endpoint for startOutboundCall's caller lookup, whose reply supplies the display name and
     * the jcrecordcall flag.
     */
    String callerLookupUrl = "https://app.voicedesk.example/api/callerlookup_rectest.php";

    private RelativeLayout dialpadContainer;
    private FloatingActionButton fabTransfer;
    private ConstraintLayout settingsPanel;
    private RelativeLayout contactInfoLayout;
    private FloatingActionButton fabMerge;
    private RelativeLayout timezonePanel;
    private FloatingActionButton fabAcceptCall;
    private NotificationManager notificationManager;
    private FloatingActionButton fabRejectCall;
    private FloatingActionButton fabVoicemailDrop;
    private BottomSheetDialog voicemailSheet;
    private Button dispositionButton;
    private FloatingActionButton fabHold;
    private BottomSheetDialog notesSheet;
    private AudioManager audioManager;
    private FloatingActionButton fabCallPanel;
    private BottomSheetDialog recordingConsentSheet;
    private MaterialDialog transferDialogBuilder;
    private CallStatusReceiver statusReceiver;
    private MaterialDialog transferDialog;
    private ImageButton backspaceButton;
    private MaterialDialog numpadDialogBuilder;
    private Button plusButton;
    private MaterialDialog numpadDialog;
    EditText numberInput;
    LinearLayout crmIconContainer;
    LinearLayout crmTextContainer;
    /**
     * Local mute flag paired with the mic icon; resetCallUi sets it back to false together with
     * the icon.
     */
    private boolean muted;
    private String mergeCallSid;
    private boolean holdPending;
    /**
     * mergeMemberHash, mergeName, mergePhone and mergeType are filled by the initiateMerge methods
     * and read in onDisconnected, which forwards them as extras to OutboundActivityMerge.
     */
    private String mergeMemberHash;
    private String mergeName;
    private FloatingActionButton fabMute;
    private String mergePhone;
    private EditText ratingNotes;
    private String mergeType;
    private RatingBar ratingBar;
    private CancelledCallInvite cancelledInvite;
    private PowerManager powerManager;
    private PowerManager.WakeLock proximityWakeLock;
    private CoordinatorLayout rootCoordinator;
    /**
     * Holds only the newest proximity wake lock from acquireProximityLock; releaseProximityLock
     * releases that one.
     */
    private PowerManager.WakeLock screenWakeLock;
    private FloatingActionButton fabAudioRoute;
    private Chronometer callTimer;
    private CallSoundPlayer callSession;
    /**
     * Voice access token from fetchAccessToken; used by Voice.connect and passed on to the merge
     * screen.
     */
    private String accessToken;
    private NotificationManager callNotificationManager;
    /**
     * The current incoming invite; every handleIncomingCallIntent branch except ACTION_FCM_TOKEN
     * and ACTION_CANCEL_CALL replaces it, with null when the intent carries no
     * INCOMING_CALL_INVITE.
     */
    private CallInvite pendingInvite;
    private TextView closeView;
    private TextView ratingStatus;
    /**
     * The connecting or connected call: set by Voice.connect for outbound calls and in onConnected
     * for inbound ones, cleared by endCall and the normal disconnect path. Hold, merge and
     * transfer requests read its sid when building their values, so they assume it is set.
     */
    private Call activeCall;
    View firstTransferRow;
    /**
     * Balance from the access-token reply; embedded in the outbound From parameter and passed to
     * the merge screen.
     */
    private String balance;
    View secondTransferRow;
    /**
     * Notification ID from the latest incoming intent, cancelled once the invite is accepted; a
     * missing extra gives 0.
     */
    private int incomingNotificationId;
    TextView transferRowLabel;
    /**
     * Interruption filter that onCallEndedCleanup restores; captured in onCreate on API 23+ and
     * again when registerSensorListener runs with policy access.
     */
    private int dndFilterSaved;
    private TextView contactNameView;
    private TextView lineNumberView;
    private TextView timezoneView;
    RelativeLayout crmCard;
    ImageView crmAvatar;
    TextView crmNameView;
    /**
     * Created in onCreate before resetCallUi, which deactivates it; started there by
     * startAudioSwitch and stopped in onDestroy.
     */
    private AudioSwitch audioSwitch;
    private TransferMemberAdapter transferAdapter;
    private int savedVolumeStream;
    /**
     * Generator for the latest DTMF key tone; releaseToneLater clears the field only if no newer
     * key press has replaced it.
     */
    private ToneGenerator toneGenerator;
    NotificationCompat.Builder ringingBuilder;
    private SensorManager sensorManager;
    private NotificationManager statusNotificationManager;
    private Sensor proximitySensor;
    private TextView statusView;
    private TextView recordButton;
    private RelativeLayout backgroundLayer;
    EditText transferNumberInput;
    private TextView holdIndicator;
    private RelativeLayout idlePanel;
    private FloatingActionButton fabHangUp;
    private EditText notesEdit;
    private RelativeLayout dialpadPanel;
    private FloatingActionButton fabKeypad;
    private ImageView panelCloseIcon;
    /**
     * Configured in onCreate with the app title, ongoing flag and a PendingIntent that reopens
     * this activity.
     */
    private final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
    private int lastStatus = -2;
    /**
     * Makes registerCallReceiver and unregisterCallReceiver idempotent, since onCreate, onResume,
     * onPause, onStop and onDestroy each call one of them.
     */
    private boolean receiverRegistered = false;
    private int mergeStep = 0;
    /**
     * Set to 1 when a merge request goes out; while it is 1, onDisconnected treats the next
     * disconnect as the hand-off to the merge screen. The merge error handlers and onResume set it
     * back to 0.
     */
    private int mergeReturned = 0;
    /**
     * Becomes 1 once the merge screen has been opened; onResume then ends this call when the user
     * comes back.
     */
    private int mergeState = 0;
    HashMap<String, String> clientNumberMap = new HashMap<>();
    /**
     * String flags rather than booleans: callAnswered turns "true" in onConnected and decides in
     * finishCall whether the rating screen opens; callConnected turns "true" only for an inbound
     * call in onConnected and keeps finishCall from calling onCallDialed.
     */
    private String callAnswered = "false";
    private String callConnected = "false";
    /**
     * Caller name shown on screen; intents fill it, and the yes, accept and reject branches keep
     * an existing value instead of overwriting it.
     */
    private String contactDisplayName = null;
    /**
     * The number dialled for an incoming call, from the NUMBER_CALLED extra; also a step in the
     * merge holdname fallback.
     */
    private String calledNumber = null;
    /**
     * Both listeners are created while the instance is constructed, so callListener exists before
     * onCreate can accept or place a call.
     */
    RegistrationListener registrationListener = createRegistrationListener();
    Call.Listener callListener = createCallListener();
    /**
     * "yes" for an outbound call and "no" for inbound; read from the isoutbound extra in onCreate,
     * forced to "no" by acceptIncomingCall, and reset to "no" whenever a call finishes.
     */
    private String callDirection = "no";
    /**
     * Copy of the direction taken before finishCall resets callDirection; selects the rating
     * endpoint in submitRating and is sent to RatingActivity as isoutboundrating.
     */
    private String outboundFlag = "no";
    public ArrayList<TransferMember> transferMembers = new ArrayList<>();
    /**
     * One shared progress dialog reused for verifying, member lists, transfers, merges and rating,
     * each setting its own message before showing it.
     */
    ProgressDialog progressDialog = null;
    /**
     * Sid of the connected call, set in onConnected; recording, voicemail drop, rating and the
     * RatingActivity extra use it, and it outlives activeCall being cleared.
     */
    private String callSid = "";
    private boolean onHold = false;
    private Intent incomingIntent = null;
    /**
     * 1 after an invite is accepted and 0 once a call ends; an incoming-call intent without an
     * invite finishes the screen only while this is 0.
     */
    private int callState = 0;
    /**
     * Audio mode that finishCall sets first, before switching to MODE_NORMAL when the screen stays
     * open for rating.
     */
    private int savedAudioMode = 0;
    /**
     * ID of the ongoing call notification, cancelled on disconnect, connect failure and destroy,
     * and posted by showCallStatusNotification.
     */
    int ongoingNotificationId = 1234;
    /**
     * Counts finishCall runs; only the first opens RatingActivity, so when endCall and a later
     * disconnect callback both reach finishCall the rating screen still opens once.
     */
    private int finishCount = 0;
    /**
     * Time zone ID from the outboundtimezone extra; showConnecting renders the callee's local time
     * from it.
     */
    private String outboundTimezone = "";
    private String teammateName = "";
    /**
     * 0 until the first finishCall; together with the direction and connection flags it lets
     * onCallDialed run at most once.
     */
    private int endHandled = 0;
    private String recordingNote = "";
    /**
     * lookupCrm writes slot 0 of crmImages and crmTextViews on each CRM reply.
     */
    ImageView[] crmImages = new ImageView[30];
    ImageView[] crmImagesExtra = new ImageView[30];
    TextView[] crmTextViews = new TextView[30];
    /**
     * restrictedRecording marks a call that needs the two-party consent flow before recording,
     * consentGiven is set by the consent sheet's OK, and restrictedLoaded says whether the
     * restriction is known, from the start intent or the restricted-recording reply;
     * pollUntilReady waits on restrictedLoaded.
     */
    boolean restrictedRecording = false;
    boolean consentGiven = false;
    boolean restrictedLoaded = false;
    /**
     * Notes sent with a member transfer; only the notes sheet's share button sets it, and an empty
     * value leaves the notes key out of the request.
     */
    private String transferDetails = "";
    /**
     * notesPrefill and transferParam come from the invite's notes and Transfer custom parameters
     * and are shown by applyIncomingExtras.
     */
    private String notesPrefill = "";
    private String transferParam = "";
    /**
     * True while the incoming ringtone may be playing; showConnecting and the first volume key
     * press clear it, after which volume keys work normally.
     */
    private boolean ringtoneActive = true;
    private String playerId = c3_2.Y().a();
    /**
     * Created through ActivityTracker during construction; registered in onCreate and unregistered
     * in onDestroy.
     */
    private BroadcastReceiver pushReceiver = ActivityTracker.createReceiver(this);

    /**
     * Hang-up handler: callSession.stop and stopping the ringtone service silence any sound first,
     * then endCall disconnects and finishes, running resetCallUi a second time.
     */
    private View.OnClickListener createHangupListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSession.stop();
                Intent ringtoneIntent = new Intent(OnCallActivityNewPK.this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                resetCallUi();
                endCall();
            }
        };
    }

    /**
     * Asks the server to flip the hold state of activeCall. alert is toasted on refusal, colorNew
     * is applied on success and colorOld restores the previous tint on any failure. The button is
     * disabled and tinted dark while the request is out, and onHold flips only when the reply's
     * status is success, so the local flag follows the server.
     */
    public void toggleHold(String alert, String colorNew, String colorOld) {
        FloatingActionButton holdButton = (FloatingActionButton) findViewById(R.id.fab_hold);
        holdButton.setClickable(false);
        holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#161f28")));
        // calltype "0" marks an outbound call and "1" an inbound one, the same mapping
        // toggleRecording uses.
        String callType = callDirection.equals("yes") ? "0" : "1";
        Request<String> request = new l4.j_2(1, "https://calling.voicedesk.example/mobile/calling/hold_v1.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                holdButton.setClickable(true);
                // A null reply, a non-success status and unparsable JSON all restore colorOld;
                // only the unparsable case shows no toast.
                if (response != null) {
                    try {
                        JSONObject result = new JSONObject(response);
                        if (result.getString("status").equals("success")) {
                            holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorNew)));
                            onHold = !onHold;
                        } else {
                            Toast.makeText(OnCallActivityNewPK.this, alert, Toast.LENGTH_SHORT).show();
                            holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorOld)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorOld)));
                    }
                } else {
                    Toast.makeText(OnCallActivityNewPK.this, alert, Toast.LENGTH_SHORT).show();
                    holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorOld)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                holdButton.setClickable(true);
                holdButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorOld)));
                Toast.makeText(OnCallActivityNewPK.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                // The sid is taken from the live call here, not from callSid, so activeCall must
                // not be null when these values are built.
                params.put("callsid", activeCall.getSid());
                params.put("jcnumber", SessionPrefs.getJcNumber(OnCallActivityNewPK.this));
                params.put("calltype", callType);
                params.put("mobile", "1");
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * #808b96 is the active tint and #2C3E50 the normal one, as on the notes panel button; e.g.
     * with onHold false, holding passes #808b96 as the success colour and #2C3E50 for rollback.
     */
    public void holdCall(View view) {
        if (onHold) {
            toggleHold("Unable to unhold call", "#2C3E50", "#808b96");
        } else {
            toggleHold("Unable to hold call", "#808b96", "#2C3E50");
        }
    }

    /**
     * Resolves the caller's name for an incoming invite and fills the name and line views; returns
     * at once without an invite.
     */
    public void lookupCallerName(String phoneNo, CallInvite invite, int notificationId) {
        if (invite == null) {
            return;
        }
        // The rating screen gets the caller as an outbound call gives it: the number until the
        // lookup names it, never an earlier call's; the caller is this call's client number too.
        callerDisplay = phoneNo;
        SessionPrefs.setClientNumber(this, phoneNo);
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/callerlookup.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any missing key throws before callerInfoLoaded is set; e.g. a reply without
                // recordcall leaves the flag false, and unless another path sets it pollUntilReady
                // times out without setting up the record button. A failed request leaves
                // callerDisplay at the raw number.
                try {
                    JSONObject result = new JSONObject(response);
                    String count = result.getString("count");
                    String jcNumber = result.getString("jcnumber");
                    recordCalls = result.getString("recordcall").equals("1");
                    callerInfoLoaded = true;
                    // count "0" means no match, so the raw From is shown. Otherwise a client:
                    // identity shows the name alone and a phone number gets it on a second line;
                    // e.g. name "Support" from "+15550100" gives "Support \n(+15550100)".
                    if (count.equals("0")) {
                        contactDisplayName = invite.getFrom();
                    } else {
                        String fromNumber = invite.getFrom();
                        if (fromNumber.contains("client:")) {
                            contactDisplayName = result.getString("name");
                        } else {
                            contactDisplayName = result.getString("name") + " \n(" + fromNumber + ")";
                        }
                    }
                    // The line label changes only for a real value; an empty string or the text
                    // "null" keeps what handleIncomingCallIntent put there.
                    if (jcNumber != null && !jcNumber.equals("") && !jcNumber.equals("null")) {
                        lineNumberView.setText("Line : " + jcNumber);
                    }
                    callerDisplay = contactDisplayName;
                    contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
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
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("number", phoneNo);
                params.put("callsid", invite.getCallSid());
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Central dispatcher for call intents from onCreate, onNewIntent and CallStatusReceiver; each
     * action fills the invite and labels, controls the ringtone service and notification, and
     * accepts, rejects or ends the call. Intents with no action are ignored.
     */
    private void handleIncomingCallIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // Read before the branches so the no-invite and accept paths can cancel the right
            // notification; a missing extra gives 0.
            incomingNotificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0);
            if (intent.getAction().equals("ACTION_INCOMING_CALL")
                    || intent.getAction().equals("ACTION_INCOMING_CALL_NOTIFICATION")) {
                isInCommunicationMode(this);
                // A new incoming call starts from the idle layout, even if the screen was showing
                // an earlier call.
                resetCallUi();
                incomingIntent = intent;
                pendingInvite = (CallInvite) intent.getParcelableExtra("INCOMING_CALL_INVITE");
                contactDisplayName = intent.getStringExtra("NAME_OF_CONTACT");
                calledNumber = intent.getStringExtra("NUMBER_CALLED");
                lineNumberView.setText(calledNumber);
                contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
                // fetchParentCallForInvite starts the request chain that resolves this call's
                // recording restriction, ending in onRestrictedRecordingLoaded.
                if (pendingInvite != null) {
                    fetchParentCallForInvite(pendingInvite);
                    boolean ringtoneEnabled = IncomingCallNotificationService.ringtoneEnabled;
                    // The ringtone plays only when the audio is not already in a call mode and the
                    // notification service has the ringtone enabled; otherwise the notification is
                    // cancelled and any ringtone stopped.
                    if (!isInCommunicationMode(this) && ringtoneEnabled) {
                        Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                        ringtoneIntent.putExtra("key", "play");
                        // If starting the service throws, one more attempt is posted 100 ms later
                        // through startServiceDelayed; only a failure to post is logged, with the
                        // first exception's message.
                        try {
                            startService(ringtoneIntent);
                        } catch (Exception e) {
                            try {
                                new Handler().postDelayed(() -> startServiceDelayed(ringtoneIntent), 100L);
                            } catch (Exception exception) {
                                Log.e("OnCallActivityNewPK",
                                        "handleIncomingCallIntent: Failed to start RingtoneManagerService-> "
                                        + e.getMessage());
                            }
                        }
                    } else {
                        callNotificationManager.cancel(incomingNotificationId);
                        Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                        ringtoneIntent.putExtra("key", "stop");
                        stopService(ringtoneIntent);
                    }
                    fabAudioRoute.setVisibility(View.INVISIBLE);
                    fabMute.setVisibility(View.INVISIBLE);
                    fabAcceptCall.setVisibility(View.VISIBLE);
                    fabRejectCall.setVisibility(View.VISIBLE);
                    statusView.setText("Incoming Call");
                    incomingNotificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0);
                    // Name and CRM lookups run side by side; from 1 marks the CRM request as
                    // inbound.
                    lookupCallerName(pendingInvite.getFrom(), pendingInvite, incomingNotificationId);
                    lookupCrm(pendingInvite.getFrom(), 1);
                } else if (callState == 0) {
                    // No invite while no call is in progress (callState 0) leaves nothing to show,
                    // so the screen finishes.
                    callNotificationManager.cancel(incomingNotificationId);
                    Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                    ringtoneIntent.putExtra("key", "stop");
                    stopService(ringtoneIntent);
                    finishCall();
                }
            } else if (intent.getAction().equals("ACTION_FCM_TOKEN")) {
                fetchAccessToken();
            } else if (intent.getAction().equals("ACTION_INCOMING_CALL_YES")) {
                // Accept from the notification: an existing name wins over the intent's, and
                // without an invite the screen finishes and returns before the custom parameters
                // below are read.
                incomingIntent = intent;
                pendingInvite = (CallInvite) intent.getParcelableExtra("INCOMING_CALL_INVITE");
                if (contactDisplayName == null) {
                    contactDisplayName = intent.getStringExtra("NAME_OF_CONTACT");
                }
                calledNumber = intent.getStringExtra("NUMBER_CALLED");
                lineNumberView.setText(calledNumber);
                contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
                contactNameView.setGravity(Gravity.CENTER_HORIZONTAL);
                statusView.setText("Incoming Call");
                if (pendingInvite != null) {
                    fabAudioRoute.setVisibility(View.INVISIBLE);
                    fabMute.setVisibility(View.INVISIBLE);
                    fabAcceptCall.setVisibility(View.VISIBLE);
                    fabRejectCall.setVisibility(View.VISIBLE);
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                } else {
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                    Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                    ringtoneIntent.putExtra("key", "stop");
                    stopService(ringtoneIntent);
                    finishCall();
                    return;
                }
                // The ringtone is stopped again so it is silent before accepting.
                Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                acceptIncomingCall();
                showConnecting();
            } else if (intent.getAction().equals("ACTION_ACCEPT")) {
                // Accept triggered from outside this screen. The busy status is sent first when
                // the busy setting is "1"; the try also covers a null invite, whose getCallSid
                // would throw.
                incomingIntent = intent;
                pendingInvite = (CallInvite) intent.getParcelableExtra("INCOMING_CALL_INVITE");
                String busySetting = SessionPrefs.getBusyStatusSetting(this);
                ApplicationController.isOnCall = true;
                if ("1".equalsIgnoreCase(busySetting)) {
                    try {
                        updateBusyStatusAlt("7055eced15538bfb7c07f8a5b28fc5d0", pendingInvite.getCallSid());
                        updateBusyStatus("7055eced15538bfb7c07f8a5b28fc5d0", pendingInvite.getCallSid(), 1);
                    } catch (Exception e) {
                        Log.e("OnCallActivityNewPK", "handleIncomingCallIntent: " + e.getMessage());
                    }
                }
                if (pendingInvite != null) {
                    fetchParentCallForInvite(pendingInvite);
                }
                // The incoming-call notification service is stopped because this screen now takes
                // over the call.
                stopService(new Intent(this, IncomingCallNotificationService.class));
                // The stored contact name is consumed: read once and cleared, so the next call
                // cannot pick it up.
                if (contactDisplayName == null) {
                    contactDisplayName = SessionPrefs.getIncomingContactName(this);
                    SessionPrefs.setIncomingContactName(this, "");
                }
                // Line label order: the stored line number as "Line : X", else NUMBER_CALLED
                // unless it is a client: identity; calledNumber is reassigned only when the stored
                // line is empty, and the stored value is cleared afterwards.
                String lineNumber = SessionPrefs.getIncomingLineNumber(this);
                if (lineNumber != null && !lineNumber.equals("null") && !lineNumber.equals("")) {
                    lineNumberView.setText("Line : " + lineNumber);
                } else if (!(calledNumber = intent.getStringExtra("NUMBER_CALLED")).contains("client:")) {
                    lineNumberView.setText(calledNumber);
                }
                SessionPrefs.setIncomingLineNumber(this, "");
                // The intent carries the recording flag, so callerInfoLoaded is set here directly
                // and no name lookup runs on this path.
                recordCalls = intent.getStringExtra("RECORD_CALL_ENABLED").equals("1");
                callerInfoLoaded = true;
                contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
                statusView.setText("Incoming Call");
                if (pendingInvite != null) {
                    fabAudioRoute.setVisibility(View.INVISIBLE);
                    fabMute.setVisibility(View.INVISIBLE);
                    fabAcceptCall.setVisibility(View.VISIBLE);
                    fabRejectCall.setVisibility(View.VISIBLE);
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                } else {
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                    Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                    ringtoneIntent.putExtra("key", "stop");
                    stopService(ringtoneIntent);
                    finishCall();
                    return;
                }
                Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                acceptIncomingCall();
                showConnecting();
            } else if (intent.getAction().equals("ACTION_INCOMING_CALL_No")
                    || intent.getAction().equals("ACTION_REJECT")) {
                // Decline: the invite is rejected and endCall finishes the screen, disconnecting
                // activeCall only if one exists.
                incomingIntent = intent;
                pendingInvite = (CallInvite) intent.getParcelableExtra("INCOMING_CALL_INVITE");
                if (contactDisplayName == null) {
                    contactDisplayName = intent.getStringExtra("NAME_OF_CONTACT");
                }
                lineNumberView.setText(calledNumber);
                calledNumber = intent.getStringExtra("NUMBER_CALLED");
                contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
                statusView.setText("Incoming Call");
                if (pendingInvite != null) {
                    fabAudioRoute.setVisibility(View.INVISIBLE);
                    fabMute.setVisibility(View.INVISIBLE);
                    fabAcceptCall.setVisibility(View.VISIBLE);
                    fabRejectCall.setVisibility(View.VISIBLE);
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                } else {
                    callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                    Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                    ringtoneIntent.putExtra("key", "stop");
                    stopService(ringtoneIntent);
                    finishCall();
                    return;
                }
                Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                pendingInvite.reject(this);
                endCall();
            } else if (intent.getAction().equals("ACTION_CANCEL_CALL")) {
                // The caller hung up before an answer, so only the notification, ringtone and
                // screen are cleaned up.
                cancelledInvite = (CancelledCallInvite) intent.getParcelableExtra("CANCELLED_CALL_INVITE");
                callNotificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
                Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                endCall();
            }

            // Runs after every branch that did not return, including reject and cancel while an
            // earlier invite is still held; the Transfer and notes parameters feed
            // applyIncomingExtras.
            if (pendingInvite != null) {
                notesPrefill = (String) pendingInvite.getCustomParameters().get("notes");
                transferParam = (String) pendingInvite.getCustomParameters().get("Transfer");
                applyIncomingExtras();
            }
        }
    }

    /**
     * holdIndicator also shows the Transfer parameter set by applyIncomingExtras, so this hides
     * that text too; acceptIncomingCall, onConnected and resetCallUi call it.
     */
    public void hideHoldIndicator() {
        if (holdIndicator.getVisibility() == View.VISIBLE) {
            holdIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts pendingInvite with callListener, so onConnected later completes the switch;
     * activeCall stays null until then. A SecurityException from accept is toasted and the
     * remaining steps still run.
     */
    private void acceptIncomingCall() {
        try {
            pendingInvite.accept(this, callListener);
        } catch (SecurityException e) {
            Toast.makeText(OnCallActivityNewPK.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        callDirection = "no";
        callNotificationManager.cancel(incomingNotificationId);
        // callState 1 keeps an invite-less incoming intent from finishing the screen mid-call.
        callState = 1;
        if (pendingInvite != null) {
            // Busy update with call type 1 for inbound; onConnected later sends the alternate
            // update as well.
            updateBusyStatus("7055eced15538bfb7c07f8a5b28fc5d0", pendingInvite.getCallSid(), 1);
        }
        // The second setText replaces the first, so the label ends on contactDisplayName.
        contactNameView.setText(ActivityTracker.formatName(pendingInvite.getFrom()));
        contactNameView.setText(ActivityTracker.formatName(contactDisplayName));
        fabAcceptCall.setVisibility(View.INVISIBLE);
        fabRejectCall.setVisibility(View.INVISIBLE);
        hideHoldIndicator();
    }

    /**
     * Returns false on devices without a Bluetooth adapter or with it turned off, before any
     * profile connection state is queried.
     */
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled()
                && bluetoothAdapter.getProfileConnectionState(1) == 2;
    }

    /**
     * True when the audio mode is MODE_IN_COMMUNICATION or the other mode value compared here;
     * handleIncomingCallIntent then skips starting the ringtone.
     */
    public static boolean isInCommunicationMode(Context context) {
        int mode = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getMode();
        return mode == 2 || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Shows the connecting state after an accept or a dial; ringtoneActive is cleared so volume
     * keys stop acting as a ringtone silencer.
     */
    private void showConnecting() {
        ringtoneActive = false;
        statusView.setText("CONNECTING ...");
        // An outbound call's timer starts here at dial time; an inbound call's timer starts only
        // in onConnected.
        if (callDirection.equals("yes")) {
            callTimer.setVisibility(View.VISIBLE);
            callTimer.setBase(SystemClock.elapsedRealtime());
            callTimer.start();
        }
        if (callDirection.equals("yes")) {
            fabHangUp.setVisibility(View.VISIBLE);
            // The callee's local time is shown when a zone ID came with the start intent; e.g.
            // "America/New_York" renders as "It's 03:15 PM where you are calling".
            // TimeZone.getTimeZone maps an unknown ID to GMT.
            if (outboundTimezone.isEmpty()) {
                timezonePanel.setVisibility(View.INVISIBLE);
            } else {
                timezonePanel.setVisibility(View.VISIBLE);
                Date date = new Date();
                DateFormat formatter = new SimpleDateFormat("hh:mm a");
                formatter.setTimeZone(TimeZone.getTimeZone(outboundTimezone));
                timezoneView.setText("It's " + formatter.format(date) + " where you are calling");
            }
        }
    }

    /**
     * 0 shows a grey clickable "Record", 1 a grey unclickable "Processing" while a toggle is
     * pending, and any other value a red "Recording"; callers use 2 for that. The drawable tint is
     * set only on API 23 and up, where setCompoundDrawableTintList exists.
     */
    private void setRecordingState(int state) {
        int gray = ContextCompat.getColor(this, android.R.color.darker_gray);
        int red = ContextCompat.getColor(this, R.color.end_call_red);
        if (state == 0) {
            recordButton.setText("Record");
            recordButton.setClickable(true);
            recordButton.setTextColor(gray);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recordButton.setCompoundDrawableTintList(ColorStateList.valueOf(gray));
            }
        } else if (state == 1) {
            recordButton.setText("Processing");
            recordButton.setClickable(false);
            recordButton.setTextColor(gray);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recordButton.setCompoundDrawableTintList(ColorStateList.valueOf(gray));
            }
        } else {
            recordButton.setText("Recording");
            recordButton.setClickable(true);
            recordButton.setTextColor(red);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recordButton.setCompoundDrawableTintList(ColorStateList.valueOf(red));
            }
        }
    }

    /**
     * No dialog appears while AudioSwitch reports no selected device; otherwise every available
     * device is listed with the current one preselected by its index.
     */
    private void showAudioDeviceDialog() {
        AudioDevice selectedDevice = audioSwitch.getSelectedAudioDevice();
        List<AudioDevice> availableDevices = audioSwitch.getAvailableAudioDevices();

        if (selectedDevice != null) {
            int selectedDeviceIndex = availableDevices.indexOf(selectedDevice);
            ArrayList<CharSequence> audioDeviceNames = new ArrayList<>();

            for (AudioDevice availableDevice : availableDevices) {
                audioDeviceNames.add(availableDevice.getName());
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.select_audio_device)
                    .setSingleChoiceItems(
                            audioDeviceNames.toArray(new CharSequence[0]),
                            selectedDeviceIndex,
                            (dialog, index) -> onAudioDeviceSelected(availableDevices, dialog, index))
                    .create().show();
        }
    }

    /**
     * The icon is updated before the choice is handed to AudioSwitch, and the dialog is dismissed
     * first.
     */
    private void onAudioDeviceSelected(List<AudioDevice> devices, DialogInterface dialog, int index) {
        dialog.dismiss();
        AudioDevice selectedAudioDevice = devices.get(index);
        updateAudioIcon(selectedAudioDevice);
        audioSwitch.selectDevice(selectedAudioDevice);
    }

    /**
     * Earpiece is the default icon, so a null device or any type not matched below shows it; the
     * speakerphone test reduces to a plain Speakerphone check, as no device is both.
     */
    private void updateAudioIcon(AudioDevice selectedDevice) {
        boolean bluetooth = selectedDevice instanceof AudioDevice.BluetoothHeadset;
        int drawableResId = R.drawable.ic_audio_earpiece;
        if (bluetooth) {
            drawableResId = R.drawable.ic_audio_bluetooth;
        } else if (selectedDevice instanceof AudioDevice.WiredHeadset) {
            drawableResId = R.drawable.ic_audio_headset;
        } else if (!(selectedDevice instanceof AudioDevice.Earpiece)
                && selectedDevice instanceof AudioDevice.Speakerphone) {
            drawableResId = R.drawable.ic_audio_speaker;
        }
        fabAudioRoute.setImageDrawable(ContextCompat.getDrawable(this, drawableResId));
    }

    /**
     * A new sheet is built on each call and kept in voicemailSheet so dropVoicemail can dismiss
     * it; the adapter receives this activity along with the drops.
     */
    private void showVoicemailSheet(ArrayList<VoicemailDrop> dropsLoaded) {
        (voicemailSheet = new BottomSheetDialog(this)).setContentView(R.layout.voicemail_drop_sheet);
        RecyclerView recyclerView = (RecyclerView) voicemailSheet.findViewById(R.id.voicemail_drops_list);
        VoicemailAdapter voicemailAdapter = new VoicemailAdapter(this, dropsLoaded);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(voicemailAdapter);
        voicemailSheet.show();
    }

    /**
     * Characters 41 to 62 of the message, "two-way party consent", are coloured with the primary
     * colour. OK confirms through onRecordingConfirmed; Cancel only dismisses, leaving
     * consentGiven false so the next tap shows the sheet again.
     */
    private void showRecordingConsentSheet(String callSid, boolean recordCallEnabled) {
        (recordingConsentSheet = new BottomSheetDialog(this)).setContentView(R.layout.recording_consent_sheet);
        TextView messageContainer = (TextView) recordingConsentSheet.findViewById(R.id.consent_message);
        Button okButton = (Button) recordingConsentSheet.findViewById(R.id.consent_ok);
        Button cancelButton = (Button) recordingConsentSheet.findViewById(R.id.consent_cancel);
        okButton.setOnClickListener(v -> onRecordingConfirmed(callSid, recordCallEnabled, v));
        cancelButton.setOnClickListener(v -> dismissRecordingSheet(v));
        SpannableString message = new SpannableString("The area code you have called requires a two-way party consent for recording. You must inform the other party that you are recording.");
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 41, 62, 33);
        messageContainer.setText(message);
        recordingConsentSheet.show();
    }

    /**
     * consentGiven is set before toggling, so later record taps skip the sheet; the confirmation
     * reports recordCallEnabled as captured when the sheet opened, before this toggle, plus the
     * restriction and whether the recording control preference is "1".
     */
    private void onRecordingConfirmed(String callSid, boolean recordCallEnabled, View v) {
        consentGiven = true;
        toggleRecording();
        updateRecordingConfirmation(callSid, recordCallEnabled, restrictedRecording,
                SessionPrefs.getRecordingControl(this).equals("1"));
        recordingConsentSheet.dismiss();
    }

    private void dismissRecordingSheet(View v) {
        recordingConsentSheet.dismiss();
    }

    /**
     * Returns the controls to the pre-connect layout: hides the timer, hold text and notes panel,
     * clears the mute flag and icon, deactivates audio routing and stops the timer. Accept and
     * reject buttons are left as they are. Runs in onCreate, for each new incoming call, in
     * endCall and on the normal disconnect path.
     */
    private void resetCallUi() {
        callTimer.setVisibility(View.INVISIBLE);
        hideHoldIndicator();
        settingsPanel.setVisibility(View.GONE);
        fabCallPanel.setVisibility(View.GONE);
        muted = false;
        holdPending = false;
        fabMute.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_mic_on));
        audioSwitch.deactivate();
        dialpadContainer.setVisibility(View.INVISIBLE);
        idlePanel.setVisibility(View.VISIBLE);
        dialpadPanel.setVisibility(View.VISIBLE);
        callTimer.stop();
    }

    /**
     * Decides from settingsPanel's current visibility, which applyIncomingExtras can also set.
     */
    private void toggleNotesPanel(View view) {
        if (settingsPanel.getVisibility() == View.VISIBLE) {
            hideNotesPanel();
        } else {
            showNotesPanel();
        }
    }

    private void showNotesPanel() {
        settingsPanel.setVisibility(View.VISIBLE);
        fabCallPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#808B96")));
    }

    /**
     * The keyboard is hidden first, using the button's window token, before the panel goes away.
     */
    private void hideNotesPanel() {
        hideKeyboard(fabCallPanel);
        fabCallPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2C3E50")));
        settingsPanel.setVisibility(View.GONE);
    }

    private void onPanelCloseClicked(View view) {
        hideNotesPanel();
    }

    private void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fire-and-forget busy update whose replies and errors are ignored. Callers pass one fixed
     * status value when a call is accepted or connects and the other one in onDisconnected.
     */
    public void updateBusyStatusAlt(String status, String callSid) {
        Request<String> request = new l4.j_2(1, "https://status.partnerhost.example/api/update_busystatus.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("callsid", callSid);
                params.put("ub", status);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Same update as updateBusyStatusAlt with call_type added, 0 for outbound and 1 for inbound,
     * as passed by onConnected, acceptIncomingCall, the accept intent and onDisconnected.
     */
    public void updateBusyStatus(String status, String callSid, int callType) {
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/update_busystatus.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("callsid", callSid);
                params.put("ub", status);
                params.put("call_type", String.valueOf(callType));
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * onRegistered dials with the same guard as startOutboundCallIfNeeded: outbound direction and
     * no activeCall yet. Voice.connect sets activeCall at once, so after one path has dialled the
     * other finds it set.
     */
    private RegistrationListener createRegistrationListener() {
        return new RegistrationListener() {
            @Override
            public void onRegistered(String accessToken, String fcmToken) {
                if (callDirection != null && callDirection.equals("yes") && activeCall == null) {
                    startOutboundCall();
                }
            }

            // Registration failures are only reported in a snackbar with the error code and
            // message.
            @Override
            public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
                String message = String.format("Registration Error: %d, %s",
                        registrationException.getErrorCode(), registrationException.getMessage());
                Snackbar.make(rootCoordinator, message, Snackbar.LENGTH_SHORT).show();
            }
        };
    }

    private Call.Listener createCallListener() {
        return new Call.Listener() {
            // Waits up to about ten seconds for caller info and the recording restriction before showing the record button.
            private void pollUntilReady() {
                // Sleeps before each check: wait counts 1 to 11, so there are at most 11 checks
                // about a second apart. The thread posts the UI change with runOnUiThread, and
                // activeCall is checked again there because the call may have ended during the
                // wait.
                int wait = 0;
                do {
                    try {
                        Thread.sleep(1000L);
                        wait++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (callerInfoLoaded && restrictedLoaded) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activeCall != null) {
                                    setupRestrictedRecordingButton(activeCall.getSid());
                                }
                            }
                        });
                        return;
                    }
                } while (wait <= 10);
            }

            @Override
            public void onConnectFailure(Call call, CallException error) {
                // Ends the attempt: audio and sensors are released (the cleanup needs API 23), the
                // error is shown, and the notification and foreground service are stopped;
                // finishCall runs two seconds later, leaving the snackbar visible meanwhile.
                ApplicationController.isOnCall = false;
                audioSwitch.deactivate();
                String message = String.format("Call Error: %d, %s", error.getErrorCode(), error.getMessage());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    onCallEndedCleanup();
                }
                Snackbar.make(rootCoordinator, message, Snackbar.LENGTH_SHORT).show();
                resetCallUi();
                ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancel(ongoingNotificationId);
                Intent foregroundIntent = new Intent(OnCallActivityNewPK.this, NotificationForegroundService.class);
                stopService(foregroundIntent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishCall();
                    }
                }, 2000L);
            }

            @Override
            public void onConnected(Call call) {
                // isOnCall is raised first; failures in activating audio or updating the
                // notification are swallowed so the UI still switches to the connected state.
                ApplicationController.isOnCall = true;
                try {
                    audioSwitch.activate();
                    updateCallNotification("Connected");
                } catch (Exception e) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    registerSensorListener();
                }
                statusView.setText("IN CALL - CONNECTED");
                // Outbound: voicemail drop becomes available and the busy update uses call type 0,
                // with the timer already running from showConnecting. Inbound: callConnected is
                // marked and the timer starts at answer.
                if (callDirection.equals("yes")) {
                    fabVoicemailDrop.setVisibility(View.VISIBLE);
                    updateBusyStatus("7055eced15538bfb7c07f8a5b28fc5d0", call.getSid(), 0);
                } else {
                    callConnected = "true";
                    callTimer.setVisibility(View.VISIBLE);
                    callTimer.setBase(SystemClock.elapsedRealtime());
                    callTimer.start();
                }
                updateBusyStatusAlt("7055eced15538bfb7c07f8a5b28fc5d0", call.getSid());
                // The poll thread starts before activeCall is assigned below; its first check
                // follows a one-second sleep.
                new Thread(() -> pollUntilReady()).start();
                activeCall = call;
                fabHangUp.setVisibility(View.VISIBLE);
                fabKeypad.setVisibility(View.VISIBLE);
                fabAudioRoute.setVisibility(View.VISIBLE);
                fabMute.setVisibility(View.VISIBLE);
                fabAcceptCall.setVisibility(View.INVISIBLE);
                fabRejectCall.setVisibility(View.INVISIBLE);
                hideHoldIndicator();
                fabTransfer.setVisibility(View.VISIBLE);
                fabMerge.setVisibility(View.VISIBLE);
                fabHold.setVisibility(View.VISIBLE);
                fabCallPanel.setVisibility(View.VISIBLE);
                // callSid keeps the sid for requests made after activeCall is cleared, such as the
                // rating submission and the RatingActivity extra.
                callSid = activeCall.getSid();
                callAnswered = "true";
            }

            @Override
            public void onDisconnected(Call call, CallException error) {
                // While a merge is pending this disconnect is the hand-off: the merge screen opens
                // with this call's sid and the merge details, and all cleanup below is skipped.
                // onResume ends the call once the user returns.
                if (mergeReturned == 1) {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    } else if (transferDialog != null) {
                        transferDialog.dismiss();
                    }
                    Intent mergeIntent = new Intent(OnCallActivityNewPK.this, OutboundActivityMerge.class);
                    mergeIntent.putExtra("token", accessToken);
                    mergeIntent.putExtra("sidmain", activeCall.getSid());
                    mergeIntent.putExtra("name", mergeName);
                    mergeIntent.putExtra("phone", mergePhone);
                    mergeIntent.putExtra("memberhash", mergeMemberHash);
                    mergeIntent.putExtra("mergeType", mergeType);
                    mergeIntent.putExtra("balance", balance);
                    callTimer.getDrawingTime();
                    // holdname fallback order: callerDisplay, then the trimmed contact name, the
                    // called number, the invite's From and the picked number; e.g. empty
                    // callerDisplay, a blank name and called number "+15550100" yield "+15550100".
                    // An exception, such as from a null field, stops the chain with callerDisplay
                    // at whatever it reached.
                    try {
                        String holdName = callerDisplay;
                        if (holdName == null || holdName.equals("")) {
                            String name = contactDisplayName.trim();
                            callerDisplay = name;
                            if (name == null || name.equals("")) {
                                String number = calledNumber.trim();
                                callerDisplay = number;
                                if (number == null || number.equals("")) {
                                    String from = pendingInvite.getFrom();
                                    callerDisplay = from;
                                    if (from == null || from.equals("")) {
                                        callerDisplay = pickedNumber;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    mergeIntent.putExtra("holdname", callerDisplay);
                    startActivity(mergeIntent);
                    mergeState = 1;
                    return;
                }
                // Normal end: the chat overlay service stops when overlays are allowed, the
                // ongoing notification and foreground service go, the server is asked to unhold,
                // audio and sensors are released and the keep-screen-on flag is cleared.
                ApplicationController.isOnCall = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(OnCallActivityNewPK.this)) {
                    stopService(new Intent(OnCallActivityNewPK.this, ChatService.class));
                }
                try {
                    ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE))
                            .cancel(ongoingNotificationId);
                } catch (Exception e) {
                }
                Intent foregroundIntent = new Intent(OnCallActivityNewPK.this, NotificationForegroundService.class);
                stopService(foregroundIntent);
                unholdCall(call.getSid());
                audioSwitch.deactivate();
                callState = 0;
                activeCall = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    onCallEndedCleanup();
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // outboundFlag is captured here because finishCall resets callDirection to "no"
                // before the rating extra and submitRating read the direction.
                if (callDirection.equals("no")) {
                    outboundFlag = "no";
                } else {
                    outboundFlag = "yes";
                }
                updateBusyStatusAlt("56018323b921dd2c5444f98fb45509de", call.getSid());
                // Both busy updates send the end-of-call status value, with call type 1 for
                // inbound and 0 for outbound.
                int callType = !callDirection.equals("yes") ? 1 : 0;
                updateBusyStatus("56018323b921dd2c5444f98fb45509de", call.getSid(), callType);
                if (error != null) {
                    String message = String.format("Call Error: %d, %s", error.getErrorCode(), error.getMessage());
                    Snackbar.make(rootCoordinator, message, Snackbar.LENGTH_SHORT).show();
                }
                // resetCallUi and finishCall run whether or not error is set; an error only adds a
                // snackbar.
                resetCallUi();
                finishCall();
                callDirection = "no";
            }

            @Override
            public void onReconnected(Call call) {
                // Reconnect and ringing events only update the status text and notification and
                // keep isOnCall true.
                ApplicationController.isOnCall = true;
                showCallStatusNotification("Reconnected");
                statusView.setText("IN CALL - RE-CONNECTED");
            }

            @Override
            public void onReconnecting(Call call, CallException callException) {
                ApplicationController.isOnCall = true;
                showCallStatusNotification("Reconnecting");
                statusView.setText("IN CALL - RECONNECTING");
            }

            @Override
            public void onRinging(Call call) {
                ApplicationController.isOnCall = true;
                showCallStatusNotification("Ringing");
            }
        };
    }

    /**
     * Common end of a call: sets the audio mode, clears per-call flags, then either closes the
     * screen or hides the controls and opens RatingActivity. isInbound is read before
     * callDirection is reset below.
     */
    private void finishCall() {
        boolean isInbound = !callDirection.equals("yes");
        audioManager.setMode(savedAudioMode);
        finishCount++;
        callState = 0;
        callerInfoLoaded = false;
        // onCallDialed runs at most once, and only for an inbound call that never reached
        // onConnected, since callConnected turns "true" only on that path.
        if (endHandled == 0 && "no".equalsIgnoreCase(callDirection) && "false".equalsIgnoreCase(callConnected)
                && callDirection != null && callConnected != null) {
            onCallDialed();
        }
        callDirection = "no";
        endHandled = 1;
        // The token is refreshed for the next call; with callDirection now "no",
        // startOutboundCallIfNeeded will not dial from this refresh.
        fetchAccessToken();
        if (incomingIntent != null) {
            callNotificationManager.cancel(incomingIntent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0));
        }
        // The close-after-call preference "1" skips rating entirely, before the audio mode is set
        // to normal; a call never answered also finishes without rating, since callAnswered turns
        // "true" only in onConnected.
        if ("1".equalsIgnoreCase(SessionPrefs.getCloseAfterCall(this))) {
            finish();
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if ("false".equalsIgnoreCase(callAnswered) && callAnswered != null) {
            finish();
            return;
        }
        (ratingNotes = (EditText) findViewById(R.id.rating_notes)).requestFocus();
        fabHangUp.setVisibility(View.INVISIBLE);
        fabVoicemailDrop.setVisibility(View.INVISIBLE);
        fabKeypad.setVisibility(View.INVISIBLE);
        numpadDialog.hide();
        numberInput.setText("");
        fabTransfer.setVisibility(View.INVISIBLE);
        fabMerge.setVisibility(View.INVISIBLE);
        fabHold.setVisibility(View.INVISIBLE);
        idlePanel.setVisibility(View.INVISIBLE);
        dialpadPanel.setVisibility(View.INVISIBLE);
        // finish() is overridden to finishAndRemoveTask; RatingActivity is still started
        // afterwards, only on the first finishCall of this instance, and notes from the panel are
        // added only when non-empty after trimming.
        finish();
        if (finishCount == 1) {
            Intent intent = new Intent(this, RatingActivity.class);
            intent.putExtra("currentOutgoingcallSid", callSid);
            intent.putExtra("is_incoming", isInbound);
            intent.putExtra("isoutboundrating", outboundFlag);
            intent.putExtra("is_restricted_rec", restrictedRecording);
            intent.putExtra("clientnumber", callerDisplay);
            String notes = notesEdit.getText().toString().trim();
            if (!notes.isEmpty()) {
                intent.putExtra("callnotes", notes);
            }
            startActivity(intent);
        }
        backgroundLayer.setBackgroundResource(0);
    }

    /**
     * Flips recording on the server, with the button on Processing until the reply. A success sets
     * recordCalls and the button from recording_status; a refused status or a network error
     * restores the button from recordCalls and shows a toast.
     */
    private void toggleRecording() {
        setRecordingState(1);
        Request<String> request = new l4.j_2(1, "https://calling.voicedesk.example/mobile/calling/recording_toggle.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("status").equals("success")) {
                        String updatedStatus = result.getString("recording_status");
                        recordCalls = updatedStatus.equals("1");
                        if (updatedStatus.equals("1")) {
                            setRecordingState(2);
                        } else {
                            setRecordingState(0);
                        }
                    } else {
                        if (recordCalls) {
                            setRecordingState(2);
                        } else {
                            setRecordingState(0);
                        }
                        Toast.makeText(getBaseContext(),
                                "Something went wrong. Please try again or contact support.", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (recordCalls) {
                    setRecordingState(2);
                } else {
                    setRecordingState(0);
                }
                Toast.makeText(getBaseContext(), "Please check your network connection.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("callsid", callSid);
                params.put("calltype", callDirection.equals("yes") ? "0" : "1");
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Fire-and-forget request from onDisconnected with the ending call's sid; reply and errors are
     * ignored.
     */
    private void unholdCall(String callSid) {
        Request<String> request = new l4.j_2(1, "https://calling.voicedesk.example/mobile/calling/unhold.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("callsid", callSid);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Undoes registerSensorListener: stops proximity updates, releases the proximity locks and
     * restores the saved interruption filter when notification-policy access is granted. Callers
     * run it only on API 23+, where that access check exists.
     */
    public void onCallEndedCleanup() {
        sensorManager.unregisterListener(this);
        releaseProximityLock();
        if (callNotificationManager.isNotificationPolicyAccessGranted()) {
            callNotificationManager.setInterruptionFilter(dndFilterSaved);
        }
    }

    private void unregisterCallReceiver() {
        if (receiverRegistered) {
            q2.a_2.b(this).e(statusReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Starts proximity updates for onSensorChanged and, with notification-policy access on API
     * 23+, saves the current interruption filter before setting another, so onCallEndedCleanup can
     * put it back.
     */
    public void registerSensorListener() {
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && callNotificationManager.isNotificationPolicyAccessGranted()) {
            dndFilterSaved = callNotificationManager.getCurrentInterruptionFilter();
            callNotificationManager.setInterruptionFilter(3);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Called from the underlined close link; finish removes the whole task.
     */
    protected void closeActivity() {
        finish();
    }

    /**
     * Starts AudioSwitch with a listener that refreshes the route icon whenever it reports a
     * device change; the Kotlin callback type requires returning Unit.
     */
    public void startAudioSwitch() {
        audioSwitch.start((audioDevices, selectedAudioDevice) -> onAudioDeviceChanged(audioDevices, selectedAudioDevice));
    }

    private Unit onAudioDeviceChanged(List<? extends AudioDevice> audioDevices, AudioDevice selectedAudioDevice) {
        updateAudioIcon(selectedAudioDevice);
        return Unit.INSTANCE;
    }

    /**
     * Listens for the four call actions in the filter; the flag prevents a second registration
     * when onResume follows onCreate.
     */
    private void registerCallReceiver() {
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_INCOMING_CALL");
            intentFilter.addAction("ACTION_FCM_TOKEN");
            intentFilter.addAction("CANCELLED_CALL_INVITE");
            intentFilter.addAction("ACTION_CANCEL_CALL");
            q2.a_2.b(this).c(statusReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A launch that reuses this instance delivers its intent here, so later call actions reach
        // the same dispatcher as the first.
        super.onNewIntent(intent);
        handleIncomingCallIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerCallReceiver();
        // Back from the merge screen: mergeReturned is reset before endCall, so any disconnect
        // callback now takes the normal cleanup path instead of opening the merge screen again.
        if (mergeState == 1) {
            mergeReturned = 0;
            endCall();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            stopService(new Intent(this, ChatService.class));
        }
        ActivityTracker.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
        ringtoneIntent.putExtra("key", "stop");
        // No status broadcasts arrive while paused; onResume registers the receiver again.
        unregisterCallReceiver();
        super.onPause();
    }

    /**
     * Back presses are swallowed, so the screen leaves only through the call-ending paths or the
     * close link.
     */
    @Override
    public void onBackPressed() {
    }

    private boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale should be shown, only a snackbar appears and no request is
     * made; otherwise request code 1 is used, matched in onRequestPermissionsResult.
     */
    private void requestMicPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            Snackbar.make(rootCoordinator, "Microphone permissions needed. Please allow in your application settings.",
                    Snackbar.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant fetches the access token that onCreate skipped for lack of the permission; a
        // denial repeats the snackbar.
        if (requestCode == 1 && permissions.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(rootCoordinator, "Microphone permissions needed. Please allow in your application settings.",
                        Snackbar.LENGTH_SHORT).show();
            } else {
                fetchAccessToken();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys silence the ringtone while it is still ringing.
        if (ringtoneActive && (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
                || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)) {
            Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
            ringtoneIntent.putExtra("key", "stop");
            stopService(ringtoneIntent);
            // Returning true consumes the press, so that first press silences the ringtone without
            // changing the volume.
            ringtoneActive = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Target of the Handler retry in handleIncomingCallIntent.
     */
    private void startServiceDelayed(Intent serviceIntent) {
        startService(serviceIntent);
    }

    /**
     * Only a success status updates the flags; any other reply leaves restrictedLoaded as onCreate
     * set it, so the record poll may time out.
     */
    private void onRestrictedRecordingLoaded(String response) {
        try {
            JSONObject result = new JSONObject(response);
            if (result.getString("status").equals("success")) {
                restrictedRecording = result.getString("restrict_rec").equals("1");
                restrictedLoaded = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void onParentCallError(VolleyError volleyError) {
    }

    /**
     * Start of the chain: the invite's sid goes to fetchParentCall, whose reply gives the parent
     * call sid for fetchRestrictedRecording, whose reply sets restrictedRecording and
     * restrictedLoaded.
     */
    private void fetchParentCallForInvite(CallInvite invite) {
        fetchParentCall(invite.getCallSid());
    }

    private void fetchParentCall(String callSid) {
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/getParentCall.php",
                response -> onParentCallLoaded(response), error -> onParentCallError(error)) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("callsid", callSid);
                params.put("calltype", "1");
                params.put("zoho_connected", "0");
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * data.callsid in the reply is the sid queried for the restriction; a missing key stops the
     * chain here.
     */
    private void onParentCallLoaded(String response) {
        try {
            fetchRestrictedRecording(new JSONObject(response).getJSONObject("data").getString("callsid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void onRestrictedRecordingError(VolleyError volleyError) {
    }

    private void fetchRestrictedRecording(String callSid) {
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/getRestrictedRecordingCall.php",
                response -> onRestrictedRecordingLoaded(response), error -> onRestrictedRecordingError(error)) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("callsid", callSid);
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Runs on the UI thread once the poll sees both flags. With the recording control preference
     * "1" the button always shows, as Recording when recording is on and unrestricted, else
     * Record. Without it the button appears only for a restricted call that is recording. On a
     * restricted call taps open the consent sheet until consent is given, then toggle.
     */
    private void setupRestrictedRecordingButton(String callSid) {
        if (SessionPrefs.getRecordingControl(this).equals("1")) {
            if (recordCalls) {
                if (restrictedRecording) {
                    setRecordingState(0);
                } else {
                    setRecordingState(2);
                }
            } else {
                setRecordingState(0);
            }
            recordButton.setVisibility(View.VISIBLE);
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (restrictedRecording && !consentGiven) {
                        showRecordingConsentSheet(callSid, recordCalls);
                    } else {
                        toggleRecording();
                    }
                }
            });
        } else if (restrictedRecording && recordCalls) {
            // e.g. preference "0", restricted and recording: Record appears, the first tap opens
            // the consent sheet, and OK there toggles recording.
            setRecordingState(0);
            recordButton.setVisibility(View.VISIBLE);
            recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!consentGiven) {
                        showRecordingConsentSheet(callSid, recordCalls);
                    } else {
                        toggleRecording();
                    }
                }
            });
        } else {
            recordButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters again in case onPause did not; the flag turns a repeat into a no-op.
        unregisterCallReceiver();
    }

    private static void onRecordingUpdated(String response) {
    }

    private static void onRecordingUpdateError(VolleyError volleyError) {
    }

    /**
     * Reports the consent decision: cs carries the sid, and rc, ir and sc carry the three booleans
     * as "1" or "0"; the reply is ignored.
     */
    private void updateRecordingConfirmation(String callSid, boolean recordCall, boolean restrictedRecording,
            boolean showConsentNotice) {
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/updateConfirmationRecordingCall.php",
                response -> onRecordingUpdated(response), error -> onRecordingUpdateError(error)) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("cs", callSid);
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("rc", recordCall ? "1" : "0");
                params.put("ir", restrictedRecording ? "1" : "0");
                params.put("sc", showConsentNotice ? "1" : "0");
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Each near reading creates and acquires a new proximity wake lock kept in screenWakeLock; a
     * failure to acquire is swallowed.
     */
    @TargetApi(21)
    public void acquireProximityLock() {
        PowerManager.WakeLock lock = screenWakeLock =
                powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "tag:");
        try {
            lock.acquire();
        } catch (Exception e) {
        }
    }

    /**
     * Called on each far reading and at cleanup: a lock with fixed flags is acquired and released
     * at once, then the newest proximity lock is released. Exceptions, such as releasing a lock
     * not held or none created yet, are swallowed.
     */
    public void releaseProximityLock() {
        getWindow().getAttributes();
        PowerManager.WakeLock lock = proximityWakeLock = powerManager.newWakeLock(268435466, "tag:");
        try {
            lock.acquire();
            lock.release();
        } catch (Exception e) {
        }
        try {
            screenWakeLock.release();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float distance = event.values[0];
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only an exact 0.0 counts as near; any other reading, e.g. 5.0, takes the far branch and
        // restores touch.
        if (distance == 0.0) {
            // Phone held to the ear: ignore touches and turn the screen off.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            acquireProximityLock();
            getWindow().setAttributes(params);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            params.screenBrightness = -1.0F;
            releaseProximityLock();
            getWindow().setAttributes(params);
        }
    }

    /**
     * Fetches a voice access token and the account balance, then continues to subscribeToPush,
     * which may dial an outbound call. Called from onCreate, after the microphone grant, on
     * ACTION_FCM_TOKEN and from finishCall.
     */
    private void fetchAccessToken() {
        Request<String> request = new l4.j_2(1,
                "https://app.voicedesk.example/mobile/calling/generateaccesstoken_android2.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    String token = "";
                    // If parsing fails after the token was read, e.g. a reply without balance, the
                    // token is kept and the flow continues with the previous balance.
                    try {
                        JSONObject result = new JSONObject(response);
                        token = result.getString("token");
                        balance = result.getString("balance");
                        token = token.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (token.isEmpty()) {
                            Snackbar.make(rootCoordinator, "Error retrieving access token. Unable to make calls",
                                    Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // A parse failure that leaves no token stops above; otherwise the flow continues.
                    accessToken = token;
                    subscribeToPush();
                } else {
                    Snackbar.make(rootCoordinator, "Error retrieving access token. Unable to make calls",
                            Snackbar.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored: no token is stored and no outbound call starts.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    private void subscribeToPush() {
        // Only a success listener is attached, so a failed Firebase token request ends the
        // outbound flow here.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> startOutboundCallIfNeeded(token));
    }

    /**
     * Dials only for an outbound screen with no call yet; a null token does nothing.
     */
    private void startOutboundCallIfNeeded(String fcmToken) {
        if (fcmToken != null) {
            String direction = callDirection;
            if (direction != null && direction.equals("yes") && activeCall == null) {
                startOutboundCall();
            }
        }
    }

    /**
     * Starts the outbound call to the stored client number: a caller lookup is queued, then,
     * without waiting for its reply, the label is set, Voice.connect is called and the CRM lookup
     * and notification follow. Both numbers get a leading plus; e.g. stored client number
     * "15550100" becomes "+15550100".
     */
    public void startOutboundCall() {
        String clientNumber = SessionPrefs.getClientNumber(this);
        String jcNumber = SessionPrefs.getJcNumber(this);
        String number = "+".concat(clientNumber);
        String jcOutbound = "+".concat(jcNumber);
        Request<String> request = new l4.j_2(1, callerLookupUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Handles a normal reply: name and jcrecordcall are read, and the name is shown
                // with the number unless it is empty or just the number again; e.g. name
                // "15550100" for "+15550100" matches once plus signs and spaces are removed, so
                // only the number is shown.
                try {
                    JSONObject result = new JSONObject(response);
                    String name = result.getString("name");
                    recordCalls = result.getString("jcrecordcall").equals("1");
                    callerInfoLoaded = true;
                    callerName = name;
                    callerDisplay = callerName + "\n(" + number + ")";
                    String plainNumber = number.replace("+", "").replace(" ", "");
                    String plainName = callerName.replace(" ", "").replace("+", "");
                    if (!plainName.equals(plainNumber) && !plainName.equals("")) {
                        contactNameView.setText(ActivityTracker.formatName(callerDisplay));
                    } else {
                        contactNameView.setText(ActivityTracker.formatName(number));
                        callerDisplay = number;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Applies only to a reply with an error key, since getString throws otherwise and
                // the block is skipped; it blanks the name, shows the bare number and still reads
                // jcrecordcall.
                try {
                    JSONObject result = new JSONObject(response);
                    result.getString("error");
                    callerName = "";
                    callerDisplay = callerName + "\n(" + number + ")";
                    String plainNumber = number.replace("+", "").replace(" ", "");
                    String plainName = callerName.replace(" ", "").replace("+", "");
                    if (!plainName.equals(plainNumber) && !plainName.equals("")) {
                        contactNameView.setText(ActivityTracker.formatName(callerDisplay));
                    } else {
                        contactNameView.setText(ActivityTracker.formatName(number));
                    }
                    recordCalls = result.getString("jcrecordcall").equals("1");
                    callerInfoLoaded = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> r() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The plus-prefixed number is sent, and jcnumber is read from preferences when
                // these values are built.
                String jc = SessionPrefs.getJcNumber(OnCallActivityNewPK.this);
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("number", number);
                params.put("jcnumber", jc);
                return params;
            }

            @Override
            public String m() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);

        // These steps run right after queuing the lookup, before its reply, so the first label
        // uses the callerName already held.
        String lineNumber = SessionPrefs.getLineNumber(this);
        if (lineNumber != null && !lineNumber.equals("") && !lineNumber.equals("null")) {
            lineNumberView.setText("Line : " + lineNumber);
        }
        HashMap<String, String> params = new HashMap<>();
        Long timestamp = System.currentTimeMillis() / 1000L;
        String display = callerDisplay = callerName + "\n(" + number + ")";
        contactNameView.setText(ActivityTracker.formatName(display));
        params.put("PhoneNumber", number);
        // restricted_rec is sent only when restrictedRecording is set.
        if (restrictedRecording) {
            params.put("restricted_rec", "1");
        }
        // From joins the line number, user hash, seconds timestamp, balance and connect extra with
        // ^; e.g. "+15550111^abc^42^10^x".
        params.put("From", jcOutbound + "^" + SessionPrefs.getUserHash(this) + "^" + timestamp + "^" + balance
                + "^" + SessionPrefs.getConnectExtra(this));
        params.put("source", "Android");
        params.put("ip", SessionPrefs.getIpAddress(this));
        // Voice.connect returns the Call at once, so activeCall is set before any listener
        // callback and the dial guards see it.
        activeCall = Voice.connect(this, new ConnectOptions.Builder(accessToken).params(params).build(), callListener);

        showConnecting();
        onCallReadyForRating();
        lookupCrm(clientNumber, 0);
        updateCallNotification("Preparing Call");
    }

    /**
     * Empty hook, called by startOutboundCall after showConnecting.
     */
    public void onCallReadyForRating() {
    }

    /**
     * Searches the CRM for a number and shows the first match as a card with avatar and name; from
     * 1 marks an inbound lookup and 0 an outbound one, which also sends the line number read when
     * this method is called.
     */
    public void lookupCrm(String phoneNum, int from) {
        String lineNumber = SessionPrefs.getLineNumber(this);
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/search_crm.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Each reply appends another zero-size image and text view pair to the CRM
                // containers before parsing, whatever the reply holds.
                crmImages[0] = new ImageView(OnCallActivityNewPK.this);
                crmTextViews[0] = new TextView(OnCallActivityNewPK.this);
                crmTextContainer.addView(crmTextViews[0]);
                crmIconContainer.addView(crmImages[0]);
                crmImages[0].getLayoutParams().height = 0;
                crmImages[0].getLayoutParams().width = 0;
                crmImages[0].requestLayout();
                crmTextViews[0].getLayoutParams().height = 0;
                crmTextViews[0].getLayoutParams().width = 0;
                crmTextViews[0].requestLayout();
                try {
                    JSONObject result = new JSONObject(response);
                    crmLookupState = 1;
                    Iterator<String> keysIterator = result.keys();
                    JSONArray entries;
                    // Only the first CRM with a non-empty match is shown.
                    do {
                        // A reply whose arrays are all empty returns here with the card still
                        // hidden; a key whose value is not an array throws and ends parsing.
                        if (!keysIterator.hasNext()) {
                            return;
                        }
                        String key = keysIterator.next();
                        new JSONArray();
                        entries = result.getJSONArray(key);
                        entries.length();
                    } while (entries.length() == 0);
                    JSONObject entry = entries.getJSONObject(0);
                    String contactName = entry.optString("name");
                    // Names over 20 characters are cut to 20 and get "..."; e.g. a 25-character
                    // name shows its first 20 characters plus "...".
                    String shortName = contactName.length() > 20 ? contactName.substring(0, 20) + "..." : contactName;
                    String image = entry.optString("image");
                    String profileUrl = entry.optString("profileurl");
                    // optString gives "" for a missing image, and new URL("") throws
                    // MalformedURLException, an IOException; the catch then leaves the card
                    // hidden, because it becomes visible only after this point.
                    URL imageUrl = new URL(image);
                    new AvatarLoader(crmAvatar).execute(new URL[]{imageUrl});
                    // Avatar, card and name each open profileUrl through an ACTION_VIEW intent.
                    crmAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl)));
                        }
                    });
                    crmNameView.setText(shortName);
                    crmCard.setVisibility(View.VISIBLE);
                    crmCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl)));
                        }
                    });
                    crmNameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl)));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("number", phoneNum);
                // Any from other than 0 or 1 sends only the hash and number.
                if (from == 1) {
                    params.put("sleep", "yes");
                    params.put("calltype", "1");
                } else if (from == 0) {
                    params.put("sleep", "no");
                    params.put("calltype", "0");
                    params.put("jcnumber", lineNumber);
                }
                return params;
            }

            @Override
            public String m() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        ApplicationController.getInstance().addToRequestQueue(request);
        request.setRetryPolicy(new k4.a_2(11000, 1, 1.0F));
    }

    /**
     * Empty hook; finishCall calls it at most once, for an inbound call that never connected.
     */
    public void onCallDialed() {
    }

    /**
     * Request code 0 is handled in onActivityResult, which writes the chosen outcome onto
     * dispositionButton for submitRating.
     */
    public void selectCallOutcome(View view) {
        startActivityForResult(new Intent(this, CallOutcomes.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 0 is the call outcome picker and 80 the contact picker for the transfer and merge
        // number field.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String outcomeName = intent.getStringExtra("keyName");
                dispositionButton.setText(outcomeName);
                dispositionButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (requestCode == 80) {
            // A cancelled pick may deliver no intent; the resulting exception is swallowed and
            // pickedNumber keeps its previous value. A picked number also becomes callerDisplay,
            // the label sent to the rating screen.
            try {
                pickedNumber = intent.getStringExtra("result");
            } catch (Exception e) {
            }
            if (pickedNumber != null) {
                transferNumberInput.setText("" + pickedNumber);
                callerDisplay = pickedNumber;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_call);
        Window window = getWindow();
        // These flags let the call screen appear over the lock screen, turn the display on and
        // keep it on.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int sdkInt = Build.VERSION.SDK_INT;
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.call_background));
        // Static handles for other components, cleared again in onDestroy.
        instance = this;
        activeActivity = this;
        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserIdentifier(this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getUserHash(this));
        rootCoordinator = (CoordinatorLayout) findViewById(R.id.root_coordinator);
        backgroundLayer = (RelativeLayout) findViewById(R.id.background_layer);
        idlePanel = (RelativeLayout) findViewById(R.id.idle_panel);
        dialpadPanel = (RelativeLayout) findViewById(R.id.dialpad_panel);
        dialpadContainer = (RelativeLayout) findViewById(R.id.dialpad_container);
        contactInfoLayout = (RelativeLayout) findViewById(R.id.contact_info_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fabHangUp = (FloatingActionButton) findViewById(R.id.fab_hang_up);
        fabAudioRoute = (FloatingActionButton) findViewById(R.id.fab_audio_route);
        fabAcceptCall = (FloatingActionButton) findViewById(R.id.fab_accept_call);
        fabRejectCall = (FloatingActionButton) findViewById(R.id.fab_reject_call);
        fabVoicemailDrop = (FloatingActionButton) findViewById(R.id.fab_voicemail_drop);
        fabHold = (FloatingActionButton) findViewById(R.id.fab_hold);
        crmIconContainer = (LinearLayout) findViewById(R.id.crm_icon_container);
        crmTextContainer = (LinearLayout) findViewById(R.id.crm_text_container);
        timezonePanel = (RelativeLayout) findViewById(R.id.timezone_panel);
        timezoneView = (TextView) findViewById(R.id.timezone_view);
        closeView = (TextView) findViewById(R.id.close_view);
        holdIndicator = (TextView) findViewById(R.id.hold_indicator);
        notesEdit = (EditText) findViewById(R.id.notes_edit);
        fabCallPanel = (FloatingActionButton) findViewById(R.id.fab_call_panel);
        panelCloseIcon = (ImageView) findViewById(R.id.panel_close_icon);
        settingsPanel = (ConstraintLayout) findViewById(R.id.settings_panel);
        closeView.getPaint().setUnderlineText(true);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });
        ActivityTracker.registerReceiver(this, pushReceiver);
        fabVoicemailDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchVoicemailDrops();
            }
        });
        dispositionButton = (Button) findViewById(R.id.disposition_button);
        ratingStatus = (TextView) findViewById(R.id.rating_status);
        (callTimer = (Chronometer) findViewById(R.id.call_timer)).setVisibility(View.INVISIBLE);
        fabMute = (FloatingActionButton) findViewById(R.id.fab_mute);
        recordButton = (TextView) findViewById(R.id.record_button);
        // The hang-up listener is set here and again below; the second assignment replaces the
        // first with an equivalent listener.
        fabHangUp.setOnClickListener(createHangupListener());
        fabMute.setOnClickListener(createMuteListener());
        fabAudioRoute.setOnClickListener(createAudioDeviceListener());
        (statusView = (TextView) findViewById(R.id.status_view)).setText("PREPARING ...");
        (progressDialog = new ProgressDialog(this)).setCancelable(false);
        progressDialog.setMessage("Verifying ...");
        progressDialog.setProgressStyle(0);
        fabTransfer = (FloatingActionButton) findViewById(R.id.fab_transfer);
        fabMerge = (FloatingActionButton) findViewById(R.id.fab_merge);
        fabKeypad = (FloatingActionButton) findViewById(R.id.fab_keypad);
        fabHangUp.setOnClickListener(createHangupListener());
        // createEndCallListener is attached to the accept button; its handler accepts the invite.
        fabAcceptCall.setOnClickListener(createEndCallListener());
        fabRejectCall.setOnClickListener(createRejectListener());
        fabCallPanel.setOnClickListener(view -> toggleNotesPanel(view));
        panelCloseIcon.setOnClickListener(view -> onPanelCloseClicked(view));
        callNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The request code comes from the current time cast to int; FLAG_IMMUTABLE is passed on
        // API 23+, older versions pass no flags.
        Intent activityIntent = new Intent(getApplicationContext(), OnCallActivityNewPK.class);
        PendingIntent pendingIntent = sdkInt >= 23
                ? PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), activityIntent,
                        PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), activityIntent, 0);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher).setCategory("call").setVisibility(1).setContentTitle(getText(R.string.app_name)).setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent).setPriority(1).setOngoing(true);
        callSession = CallSoundPlayer.getInstance(this);
        contactNameView = (TextView) findViewById(R.id.contact_name_view);
        lineNumberView = (TextView) findViewById(R.id.line_number_view);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        crmAvatar = (ImageView) findViewById(R.id.crm_avatar);
        crmNameView = (TextView) findViewById(R.id.crm_name_view);
        (crmCard = (RelativeLayout) findViewById(R.id.crm_card)).setVisibility(View.INVISIBLE);
        // The plus sign is normalised: "15550100" and "+15550100" both become "+15550100".
        String clientNumber = "+".concat(SessionPrefs.getClientNumber(this).replace("+", ""));
        Intent startIntent = getIntent();
        // Start extras set the direction ("no" when absent) and the recording restriction;
        // restrictedLoaded is true whenever the extra is present, even with value false, so the
        // record poll need not wait on the server for such calls.
        callDirection = startIntent.hasExtra("isoutbound") ? startIntent.getStringExtra("isoutbound") : "no";
        restrictedRecording = startIntent.getBooleanExtra("is_recording_restricted", false);
        restrictedLoaded = startIntent.hasExtra("is_recording_restricted");
        outboundTimezone = startIntent.getStringExtra("outboundtimezone");
        String teammate = startIntent.getStringExtra("teammate");
        teammateName = teammate;
        // With a teammate extra, an empty value shows the client number and a non-empty one the
        // teammate name; without it the label keeps its layout text.
        if (teammate != null) {
            if (teammate.isEmpty()) {
                contactNameView.setText(ActivityTracker.formatName(clientNumber));
            } else {
                contactNameView.setText(ActivityTracker.formatName(teammateName));
            }
        }
        // The receiver object must exist before registerCallReceiver uses it.
        statusReceiver = new CallStatusReceiver();
        registerCallReceiver();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // AudioSwitch is built before resetCallUi, which deactivates it.
        audioSwitch = new AudioSwitch(this);
        savedVolumeStream = getVolumeControlStream();
        resetCallUi();
        // The numpad dialog and its views are built before handleIncomingCallIntent runs below,
        // because an invite-less intent can reach finishCall, which hides the dialog and clears
        // numberInput.
        View numpadView = DialogCustomViewExtKt.getCustomView(numpadDialog = numpadDialogBuilder = DialogCustomViewExtKt.customView(
                new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()), R.layout.numpad_dialog, null, false, false, false, true));
        numberInput = (EditText) numpadView.findViewById(R.id.number_input);
        backspaceButton = (ImageButton) numpadView.findViewById(R.id.numpad_backspace);
        plusButton = (Button) numpadView.findViewById(R.id.numpad_zero);
        proximitySensor = (sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE))
                .getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Long press on backspace clears the whole number; buttonClickEventNumpad handles the
        // numpad_backspace id one character at a time.
        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                numberInput.setText("");
                return true;
            }
        });
        // Long press on the zero key types a plus sign.
        plusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String currentText = numberInput.getText().toString();
                Editable text = numberInput.getText();
                int selectionStart = numberInput.getSelectionStart();
                int selectionEnd = numberInput.getSelectionEnd();
                if (selectionStart == 0) {
                    currentText.length();
                }
                // The caret goes to one past the old start; e.g. "44" with the caret at 1 becomes
                // "4+4" with the caret at 2.
                int nextPosition = selectionStart + 1;
                String selectedText;
                String hasSelection;
                if (selectionStart != selectionEnd) {
                    selectedText = currentText.substring(selectionStart, selectionEnd);
                    hasSelection = "true";
                } else {
                    hasSelection = "false";
                    selectedText = "";
                }
                if (hasSelection.equals("true")) {
                    String updated = currentText.replace(selectedText, "+");
                    numberInput.setText(updated);
                } else {
                    text.insert(numberInput.getSelectionStart(), "+");
                }
                numberInput.setSelection(nextPosition);
                return true;
            }
        });
        // Tapping the number field hides the soft keyboard, leaving input to the numpad keys.
        numberInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
            }
        });
        numberInput.requestFocus();
        // The start intent goes through the same dispatcher as later ones.
        handleIncomingCallIntent(getIntent());
        // Without the microphone permission the token fetch waits for the grant in
        // onRequestPermissionsResult.
        if (!hasRecordPermission()) {
            requestMicPermission();
        } else {
            fetchAccessToken();
        }
        ((TextView) findViewById(R.id.call_info_text)).setText("");
        // Saves the interruption filter early so onCallEndedCleanup has a value even if
        // registerSensorListener never saved one.
        if (sdkInt >= 23) {
            dndFilterSaved = callNotificationManager.getCurrentInterruptionFilter();
        }
        // The on-screen volume buttons adjust the volume with the system volume UI shown.
        AudioManager volumeManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        ((FloatingActionButton) findViewById(R.id.volume_up)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            }
        });
        ((FloatingActionButton) findViewById(R.id.volume_down)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
        });
        startAudioSwitch();
    }

    @Override
    public void onDestroy() {
        // Tears down what the screen owns: ringtone, active call, chat overlay service, dialogs,
        // receivers, audio routing, sound player, notifications and static handles. The disconnect
        // is wrapped because activeCall is null when no call is live.
        Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
        ringtoneIntent.putExtra("key", "stop");
        stopService(ringtoneIntent);
        try {
            activeCall.disconnect();
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            stopService(new Intent(this, ChatService.class));
        }
        // A progress dialog still showing is dismissed before the window goes away.
        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        unregisterCallReceiver();
        audioSwitch.stop();
        callSession.release();
        notificationManager.cancel(1);
        try {
            ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(ongoingNotificationId);
        } catch (Exception e) {
        }
        stopService(new Intent(this, NotificationForegroundService.class));
        // Static handles are cleared so they stop pointing at this destroyed activity.
        instance = null;
        activeActivity = null;
        ActivityTracker.unregisterReceiver(this, pushReceiver);
    }

    /**
     * Disconnects and forgets activeCall, captures outboundFlag, then resets and finishes. The
     * disconnect later fires onDisconnected, which reaches finishCall again; finishCount keeps
     * that from opening a second rating screen.
     */
    private void endCall() {
        Call call = activeCall;
        if (call != null) {
            call.disconnect();
            activeCall = null;
        }
        if (callDirection.equals("no")) {
            outboundFlag = "no";
        } else {
            outboundFlag = "yes";
        }
        resetCallUi();
        finishCall();
    }

    /**
     * Same sequence as the hang-up button's listener, for callers outside the button.
     */
    public void hangUpCall() {
        callSession.stop();
        Intent ringtoneIntent = new Intent(this, RingtoneManagerService.class);
        ringtoneIntent.putExtra("key", "stop");
        stopService(ringtoneIntent);
        resetCallUi();
        endCall();
    }

    /**
     * Without a call, key presses still type into numberInput but send no digits to the far end.
     */
    public void sendDigits(String digits) {
        Call call = activeCall;
        if (call != null) {
            call.sendDigits(digits);
        }
    }

    /**
     * Merges go through different endpoints depending on direction; both variants record the merge
     * details first so onDisconnected can open the merge screen.
     */
    public void initiateMerge(String memberHash, String type, String name, String phone) {
        if (callDirection.equals("yes")) {
            initiateMergeOutbound(memberHash, type, name, phone);
        } else {
            initiateMergeInbound(memberHash, type, name, phone);
        }
    }

    /**
     * mergeReturned is set before the request, so the next disconnect of this leg opens the merge
     * screen; an error response sets it back to 0 so a later disconnect ends normally. A
     * successful reply only hides the progress dialog.
     */
    public void initiateMergeInbound(String memberHash, String type, String name, String phone) {
        mergeStep = 1;
        mergeReturned = 1;
        mergeCallSid = activeCall.getSid();
        mergeMemberHash = memberHash;
        mergeName = name;
        mergePhone = phone;
        mergeType = type;
        transferDialog.hide();
        transferDialog.dismiss();
        progressDialog.setMessage("Merging call ...");
        progressDialog.show();
        String jcNumber = SessionPrefs.getJcNumber(this);
        Request<String> request = new l4.j_2(1,
                "https://calling.voicedesk.example/mobile/calling/merge/inc_step1_initiate.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                mergeReturned = 0;
                Toast.makeText(OnCallActivityNewPK.this, "Agent is not available at this moment", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                // The sid is read from activeCall when these values are built, which needs a live
                // call.
                String callSid = activeCall.getSid();
                SessionPrefs.getClientNumber(OnCallActivityNewPK.this);
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("mem_hash", memberHash);
                params.put("jcnumber", jcNumber);
                params.put("callsid", callSid);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Outbound variant with the same state and error handling as initiateMergeInbound, plus a
     * progress message naming who is dialled; a failure to show the dialog is swallowed.
     */
    public void initiateMergeOutbound(String memberHash, String type, String name, String phone) {
        mergeStep = 1;
        mergeReturned = 1;
        mergeCallSid = activeCall.getSid();
        mergeMemberHash = memberHash;
        mergeName = name;
        mergePhone = phone;
        mergeType = type;
        transferDialog.hide();
        transferDialog.dismiss();
        try {
            progressDialog.setMessage("Your current call is on hold. Dialing " + name);
            progressDialog.show();
        } catch (Exception e) {
        }
        String jcNumber = SessionPrefs.getJcNumber(this);
        Request<String> request = new l4.j_2(1,
                "https://calling.voicedesk.example/mobile/calling/merge/step1_initiate.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                mergeReturned = 0;
                Toast.makeText(OnCallActivityNewPK.this, "Agent is not available at this moment", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                String callSid = activeCall.getSid();
                SessionPrefs.getClientNumber(OnCallActivityNewPK.this);
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("mem_hash", memberHash);
                params.put("jcnumber", jcNumber);
                params.put("callsid", callSid);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Member and team transfers go through the endpoint for the current direction.
     */
    public void transferCall(String memberHash, String type) {
        if (callDirection.equals("yes")) {
            transferOutgoingCall(memberHash, type);
        } else {
            transferIncomingCall(memberHash, type);
        }
    }

    /**
     * On success the screen finishes through resetCallUi and finishCall without disconnecting
     * activeCall, unlike transferOutgoingCall, which uses endCall. An error only hides the
     * progress dialog with a toast.
     */
    public void transferIncomingCall(String memberHash, String type) {
        progressDialog.setMessage("Transferring call ...");
        progressDialog.show();
        Request<String> request = new l4.j_2(1,
                "https://calling.voicedesk.example/mobile/calling/inc_initiate_transferv1_notes.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
                transferDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "This call has been transferred.", Toast.LENGTH_SHORT).show();
                resetCallUi();
                finishCall();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "Please wait!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                String callSid = activeCall.getSid();
                // The client number is the From of the live inbound call; type "member" is sent as
                // "Member" and other types as given.
                String clientNumber = activeCall.getFrom();
                params.put("memberhash", memberHash);
                params.put("clientnumber", clientNumber);
                params.put("callsid", callSid);
                if (!transferDetails.equals("")) {
                    params.put("notes", transferDetails);
                }
                params.put("transfer_by", SessionPrefs.getTransferBy(OnCallActivityNewPK.this));
                params.put("jcnumber", SessionPrefs.getJcNumber(OnCallActivityNewPK.this));
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                if (type.equals("member")) {
                    params.put("type", "Member");
                } else {
                    params.put("type", type);
                }
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Loads the team list for a transfer or merge dialog; count "0" hides the progress and shows a
     * snackbar, and any other count builds the dialog through showTransferList.
     */
    public void fetchTransferMembers(String transferType) {
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/getteam4feature_androidlive.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("count").equals("0")) {
                        progressDialog.hide();
                        Snackbar snackbar = Snackbar.make(rootCoordinator, "Oops! No members found to transfer call",
                                Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(OnCallActivityNewPK.this, R.color.snackbar_background));
                    } else {
                        JSONArray jsonArray = result.getJSONArray("data");
                        showTransferList(jsonArray, transferType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                SessionPrefs.getUserHash(OnCallActivityNewPK.this);
                params.put("playerid", playerId);
                params.put("mobile", "true");
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Builds the transfer or merge dialog from the team list. Each entry gets an availability
     * label: "Team" for teams, else "Available" when availability is non-zero, "Busy On Call" when
     * it is 0 with user_busy 1, and "Unavailable" otherwise. The signed-in user is left out and
     * entries missing a field are skipped.
     */
    public void showTransferList(JSONArray jsonArray, String type) {
        // title is read only in the merge branch, where type is not "transfer", so that dialog is
        // titled "Merge call with".
        String title = type == "transfer" ? "Transfer call to" : "Merge call with";
        progressDialog.dismiss();
        // count is the raw entry count, including the user's own entry and any skipped ones.
        int count = jsonArray.length();
        transferMembers.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String number = jsonArray.getJSONObject(i).getString("phonenumber");
                String name = jsonArray.getJSONObject(i).getString("name");
                String hash = jsonArray.getJSONObject(i).getString("hash");
                String memberType = jsonArray.getJSONObject(i).getString("type");
                String availability;
                if (memberType.equals("Team")) {
                    availability = "Team";
                } else {
                    if (jsonArray.getJSONObject(i).getInt("availability") == 0) {
                        if (jsonArray.getJSONObject(i).getInt("user_busy") == 1) {
                            availability = "Busy On Call";
                        } else {
                            availability = "Unavailable";
                        }
                    } else {
                        availability = "Available";
                    }
                }
                if (!SessionPrefs.getUserHash(this).equals(hash)) {
                    TransferMember transferMember = new TransferMember(number, name, hash, memberType, availability);
                    transferMembers.add(transferMember);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        transferAdapter = new TransferMemberAdapter(this, transferMembers, "call", type);

        if (type.equals("transfer")) {
            transferAdapter = new TransferMemberAdapter(this, transferMembers, "call", "transfer");
            (transferDialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())).title(null, "Transfer call to");
            DialogCustomViewExtKt.customView(transferDialogBuilder, R.layout.transfer_call_dialog, null, false, false, false, true);
            (transferDialog = transferDialogBuilder).show();
            View view = DialogCustomViewExtKt.getCustomView(transferDialog);
            RelativeLayout callContactsBtn = (RelativeLayout) view.findViewById(R.id.call_contacts_button);
            transferNumberInput = (EditText) view.findViewById(R.id.transfer_number_input);
            callContactsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OnCallActivityNewPK.this, PickContactActivity.class);
                    startActivityForResult(intent, 80);
                }
            });
            Button saveTransferButton = (Button) view.findViewById(R.id.save_transfer_button);
            firstTransferRow = view.findViewById(R.id.first_transfer_row);
            secondTransferRow = view.findViewById(R.id.second_transfer_row);
            transferRowLabel = (TextView) view.findViewById(R.id.transfer_row_label);
            // With a single entry in the reply, the two rows and their label are hidden.
            if (count == 1) {
                firstTransferRow.setVisibility(View.INVISIBLE);
                secondTransferRow.setVisibility(View.INVISIBLE);
                transferRowLabel.setVisibility(View.INVISIBLE);
            }
            saveTransferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String transferNumber = transferNumberInput.getText().toString();
                    // A typed number needs at least 11 characters, e.g. "+1555010012" passes and
                    // "5550100" gets a toast asking for the country code; once accepted the button
                    // stays disabled showing "Transferring...".
                    if (!transferNumber.equals("") && transferNumber.length() >= 11) {
                        saveTransferButton.setEnabled(false);
                        saveTransferButton.setText("Transferring...");
                        transferToNumber(transferNumber);
                    } else {
                        Toast.makeText(OnCallActivityNewPK.this, "Please enter a number with country code",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.transfer_members_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(transferAdapter);
        } else {
            (transferDialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())).title(null, title);
            DialogCustomViewExtKt.customView(transferDialogBuilder, R.layout.merge_call_dialog, null, false, false, false, true);
            (transferDialog = transferDialogBuilder).show();
            View view = DialogCustomViewExtKt.getCustomView(transferDialog);
            RelativeLayout callContactsBtn = (RelativeLayout) view.findViewById(R.id.call_contacts_button);
            transferNumberInput = (EditText) view.findViewById(R.id.transfer_number_input);
            callContactsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OnCallActivityNewPK.this, PickContactActivity.class);
                    startActivityForResult(intent, 80);
                }
            });
            Button mergeButton = (Button) view.findViewById(R.id.transfer_merge_button);
            firstTransferRow = view.findViewById(R.id.first_transfer_row);
            secondTransferRow = view.findViewById(R.id.second_transfer_row);
            transferRowLabel = (TextView) view.findViewById(R.id.transfer_row_label);
            if (count == 1) {
                firstTransferRow.setVisibility(View.INVISIBLE);
                secondTransferRow.setVisibility(View.INVISIBLE);
                transferRowLabel.setVisibility(View.INVISIBLE);
            }
            mergeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mergeNumber = transferNumberInput.getText().toString();
                    if (!mergeNumber.equals("") && mergeNumber.length() >= 11) {
                        // A typed number merges as a "Contact", with the number as member hash,
                        // name and phone, under the same 11-character rule.
                        initiateMerge(mergeNumber, "Contact", mergeNumber, mergeNumber);
                    } else {
                        Toast.makeText(OnCallActivityNewPK.this, "Please enter a number with country code",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.transfer_members_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(transferAdapter);
        }
    }

    /**
     * Transfers to a typed number through the endpoint for the current direction; a reply only
     * hides the progress dialog and the call screen stays open.
     */
    public void transferToNumber(String clientNumber) {
        String jcNumber = SessionPrefs.getJcNumber(this);
        String url = callDirection.equals("yes")
                ? "https://calling.voicedesk.example/mobile/calling/out_initiate_transferv1_notes.php"
                : "https://calling.voicedesk.example/mobile/calling/inc_initiate_transferv1_notes.php";
        Request<String> request = new l4.j_2(1, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "Agent is not available at this moment", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                String callSid = activeCall.getSid();
                SessionPrefs.getClientNumber(OnCallActivityNewPK.this);
                String hash = SessionPrefs.getUserHash(OnCallActivityNewPK.this);
                params.put("clientnumber", clientNumber);
                params.put("jcnumber", jcNumber);
                params.put("callsid", callSid);
                params.put("type", "Number");
                params.put("hash", hash);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Asks for notes before a member transfer, prefilled from the notes panel. Share stores the
     * trimmed text in transferDetails and mirrors it into the panel; Skip leaves transferDetails
     * as it was, so notes shared earlier still go out. Both then call transferCall.
     */
    public void showTransferNotesSheet(String memberHash, String type, String memberName) {
        (notesSheet = new BottomSheetDialog(this)).setContentView(R.layout.call_notes_sheet);
        notesSheet.show();
        EditText notesInput = (EditText) notesSheet.findViewById(R.id.notes_input);
        TextView titleView = (TextView) notesSheet.findViewById(R.id.notes_title);
        Button shareButton = (Button) notesSheet.findViewById(R.id.notes_share);
        Button skipButton = (Button) notesSheet.findViewById(R.id.notes_skip);
        titleView.setText("Share notes with " + memberName);
        String notes = notesEdit.getText().toString().trim();
        if (!notes.isEmpty()) {
            notesInput.setText(notes);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferDetails = notesInput.getText().toString().trim();
                notesEdit.setText(transferDetails);
                notesSheet.dismiss();
                transferCall(memberHash, type);
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notesSheet.dismiss();
                transferCall(memberHash, type);
            }
        });
    }

    /**
     * On success endCall disconnects the call and finishes; the client number comes from
     * preferences rather than from the call.
     */
    public void transferOutgoingCall(String memberHash, String type) {
        progressDialog.setMessage("Transferring call ...");
        progressDialog.show();
        Request<String> request = new l4.j_2(1,
                "https://calling.voicedesk.example/mobile/calling/out_initiate_transferv1_notes.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
                transferDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "This call has been transferred.", Toast.LENGTH_SHORT).show();
                endCall();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                Toast.makeText(OnCallActivityNewPK.this, "Please wait!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                String callSid = activeCall.getSid();
                String clientNumber = SessionPrefs.getClientNumber(OnCallActivityNewPK.this);
                params.put("memberhash", memberHash);
                params.put("clientnumber", clientNumber);
                params.put("callsid", callSid);
                if (!transferDetails.equals("")) {
                    params.put("notes", transferDetails);
                }
                params.put("transfer_by", SessionPrefs.getTransferBy(OnCallActivityNewPK.this));
                params.put("jcnumber", SessionPrefs.getJcNumber(OnCallActivityNewPK.this));
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                if (type.equals("member")) {
                    params.put("type", "Member");
                } else {
                    params.put("type", type);
                }
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows the invite's Transfer text in holdIndicator and puts its notes into the notes panel,
     * opening it; each is skipped when null or empty.
     */
    public void applyIncomingExtras() {
        String transfer = transferParam;
        if (transfer != null && !transfer.equals("")) {
            holdIndicator.setText(transferParam);
            holdIndicator.setVisibility(View.VISIBLE);
        }
        String notes = notesPrefill;
        if (notes != null && !notes.equals("")) {
            // Each backslash-n pair of characters in the received notes becomes a real line break.
            notesPrefill = notesPrefill.replace("\\n", "\n");
            notesEdit.setText(notesPrefill);
            settingsPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress dialog is closed by fetchTransferMembers' handlers or by showTransferList.
     */
    public void mergeCall(View view) {
        progressDialog.setMessage("Getting members ...");
        progressDialog.show();
        fetchTransferMembers("merge");
    }

    public void trasnferCall(View view) {
        progressDialog.setMessage("Getting members ...");
        progressDialog.show();
        fetchTransferMembers("transfer");
    }

    /**
     * Visibility of volume_up drives both buttons: INVISIBLE shows them, and any other state, GONE
     * included, hides them.
     */
    public void showVolumeControl(View view) {
        if (findViewById(R.id.volume_up).getVisibility() == View.INVISIBLE) {
            findViewById(R.id.volume_up).setVisibility(View.VISIBLE);
            findViewById(R.id.volume_down).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.volume_up).setVisibility(View.INVISIBLE);
            findViewById(R.id.volume_down).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the notes, star rating and outcome, then finishes whether the request succeeds or
     * fails. The outcome is empty while the button still reads its placeholder, and the rating
     * goes as its float text, e.g. 4.0 as "4.0".
     */
    public void submitRating(View view) {
        String notes = (ratingNotes = (EditText) findViewById(R.id.rating_notes)).getText().toString();
        float rating = (ratingBar = (RatingBar) findViewById(R.id.rating_bar)).getRating();
        callDirection = "no";
        String outcomeText = (String) dispositionButton.getText();
        String outcome = outcomeText.equals("Select call outcome") ? "" : outcomeText;
        progressDialog.setMessage("Recording your feedback ..");
        progressDialog.show();
        // outboundFlag picks the endpoint and the id key: updateid for outbound, callsid with the
        // user hash for inbound.
        String ratingUrl = outboundFlag.equals("yes") ? "https://app.voicedesk.example/api/calllogs.php"
                : "https://app.voicedesk.example/api/save_incomingnotes.php";
        Request<String> request = new l4.j_2(1, ratingUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
                progressDialog.dismiss();
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                finish();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                if (outboundFlag.equals("yes")) {
                    params.put("updateid", callSid);
                } else {
                    params.put("callsid", callSid);
                    params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                }
                params.put("notes", String.valueOf(notes));
                params.put("rating", String.valueOf(rating));
                params.put("disposition_code", outcome);
                params.put("web", "yes");
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows a spinner and loads the saved voicemail drops; a count below 1 gives a toast,
     * otherwise count entries are read from data and shown in the sheet.
     */
    private void fetchVoicemailDrops() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.voicemail_progress);
        progressBar.setVisibility(View.VISIBLE);
        Request<String> request = new l4.j_2(1, "https://app.voicedesk.example/api/vmdrop_list_androidlive.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int count = result.getInt("count");
                    if (count < 1) {
                        Toast.makeText(getBaseContext(), "No pre-recorded voicemails found.", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<VoicemailDrop> drops = new ArrayList<>();
                        JSONArray data = result.getJSONArray("data");
                        // The loop takes count as given, so data must hold at least that many
                        // entries.
                        for (int i = 0; i < count; i++) {
                            JSONObject item = data.getJSONObject(i);
                            String id = item.getString("id");
                            String name = item.getString("name");
                            drops.add(new VoicemailDrop(id, name));
                        }
                        showVoicemailSheet(drops);
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getBaseContext(), "Please check your network connection.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("playerid", playerId);
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Drops the chosen voicemail into the call; the progress dialog is dismissed once the server
     * reports success or failure, or the request fails.
     */
    public void dropVoicemail(String voicemailId) {
        // The picker sheet is closed first, if one was shown.
        AppCompatDialog sheet = voicemailSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
        ProgressDialog sendingDialog = new ProgressDialog(this);
        sendingDialog.setCancelable(false);
        sendingDialog.setProgressStyle(0);
        sendingDialog.setMessage("Sending voicemail...");
        sendingDialog.show();
        Request<String> request = new l4.j_2(1,
                "https://calling.voicedesk.example/mobile/calling/voicemaildrop.php",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (new JSONObject(response).getString("status").equals("success")) {
                        if (sendingDialog.isShowing()) {
                            sendingDialog.dismiss();
                        }
                        Toast.makeText(getBaseContext(), "Voicemail sent successfully.", Toast.LENGTH_SHORT).show();
                    } else {
                        sendingDialog.dismiss();
                        Toast.makeText(getBaseContext(),
                                "There was some error dropping your recorded message. Please try again or contact support.",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sendingDialog.dismiss();
                Toast.makeText(getBaseContext(),
                        "There was some error dropping your recorded message. Please try again or contact support.",
                        Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getUserHash(OnCallActivityNewPK.this));
                params.put("id", voicemailId);
                params.put("callsid", callSid);
                // calltype is always "0"; the drop button is made visible only for outbound calls,
                // in onConnected.
                params.put("calltype", "0");
                return params;
            }
        };
        request.setRetryPolicy(new k4.a_2(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    // Releases the given tone generator after its tone, clearing the field only if it still holds it.
    private void releaseToneLater(ToneGenerator generator) {
        // 200 ms outlasts the 100 ms tone each key starts; the identity check keeps a newer key's
        // generator in the field.
        new Handler().postDelayed(() -> {
            generator.release();
            if (toneGenerator == generator) {
                toneGenerator = null;
            }
        }, 200L);
    }

    // Types the pressed key into the numpad field, plays its DTMF tone and sends the digit to the call.
    public void buttonClickEventNumpad(View view) {
        // Replaces a selection or inserts at the caret, then moves the caret one past the old
        // start; e.g. "12" with the caret at 2 and key 5 gives "125" with the caret at 3.
        String currentText = numberInput.getText().toString();
        Editable text = numberInput.getText();
        int selectionStart = numberInput.getSelectionStart();
        int selectionEnd = numberInput.getSelectionEnd();
        if (selectionStart == 0) {
            currentText.length();
        }
        int nextPosition = selectionStart + 1;
        String selectedText;
        String hasSelection;
        if (selectionStart != selectionEnd) {
            selectedText = currentText.substring(selectionStart, selectionEnd);
            hasSelection = "true";
        } else {
            hasSelection = "false";
            selectedText = "";
        }
        try {
            switch (view.getId()) {
                // * and # are typed and sent but play no local tone.
                case R.id.numpad_asterisk:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "*"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "*");
                    }
                    numberInput.setSelection(nextPosition);
                    sendDigits("*");
                    break;
                case R.id.numpad_eight:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "8"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "8");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    // Each digit press gets a fresh generator, whose stopTone has nothing to stop;
                    // the 100 ms tone then plays and releaseToneLater frees the generator.
                    toneGenerator.startTone(8, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("8");
                    break;
                case R.id.numpad_five:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "5"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "5");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(5, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("5");
                    break;
                case R.id.numpad_four:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "4"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "4");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(4, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("4");
                    break;
                case R.id.numpad_hash:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "#"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "#");
                    }
                    numberInput.setSelection(nextPosition);
                    sendDigits("#");
                    break;
                case R.id.numpad_nine:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "9"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "9");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(9, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("9");
                    break;
                case R.id.numpad_one:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "1"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "1");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(1, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("1");
                    break;
                case R.id.numpad_seven:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "7"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "7");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(7, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("7");
                    break;
                case R.id.numpad_six:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "6"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "6");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(6, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("6");
                    break;
                case R.id.numpad_three:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "3"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "3");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(3, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("3");
                    break;
                case R.id.numpad_two:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "2"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "2");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(2, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("2");
                    break;
                case R.id.numpad_zero:
                    if (hasSelection.equals("true")) {
                        numberInput.setText(currentText.replace(selectedText, "0"));
                    } else {
                        text.insert(numberInput.getSelectionStart(), "0");
                    }
                    numberInput.setSelection(nextPosition);
                    (toneGenerator = new ToneGenerator(3, 56)).stopTone();
                    toneGenerator.startTone(0, 100);
                    releaseToneLater(toneGenerator);
                    sendDigits("0");
                    break;
                // Backspace deletes one character before the caret, or with a selection the
                // selected range.
                case R.id.numpad_backspace:
                    if (currentText != null && currentText.length() > 0) {
                        int start = numberInput.getSelectionStart();
                        int end = numberInput.getSelectionEnd();
                        if (start == end) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(currentText);
                            // With the caret at 0, previous is -1 and replace throws; the outer
                            // catch swallows it and the text stays as it was.
                            int previous = start - 1;
                            builder.replace(previous, start, "");
                            numberInput.setText(builder);
                            numberInput.setSelection(previous);
                            break;
                        }
                        // With a selection the range is cut and the caret returns to its start;
                        // e.g. "12345" with 1 to 3 selected becomes "145" with the caret at 1.
                        String updated = currentText.substring(0, start) + currentText.substring(end);
                        numberInput.setText(updated);
                        numberInput.setSelection(start);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Updates the ongoing notification text on API 26+; any failure in building or posting it is
     * swallowed.
     */
    private void showCallStatusNotification(String callStatus) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ringingBuilder.setContentText(callStatus);
                statusNotificationManager.notify(ongoingNotificationId, ringingBuilder.build());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Every status change restarts NotificationForegroundService with the status text, contact
     * name and caller label as extras.
     */
    private void updateCallNotification(String status) {
        Intent intent = new Intent(this, NotificationForegroundService.class);
        intent.putExtra("callStatus", status);
        intent.putExtra("nameofcontact", contactDisplayName);
        intent.putExtra("realtonumbertemp", callerDisplay);
        startService(intent);
    }

    private View.OnClickListener createAudioDeviceListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAudioDeviceDialog();
            }
        };
    }

    /**
     * Decline button: with an invite, the notification service gets ACTION_CANCEL_CALL for it; the
     * ringtone stops, then the invite is rejected, a failed reject shows a snackbar, and endCall
     * still finishes the screen.
     */
    private View.OnClickListener createRejectListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pendingInvite != null) {
                    Intent cancelIntent = new Intent(OnCallActivityNewPK.this, IncomingCallNotificationService.class);
                    cancelIntent.setAction("ACTION_CANCEL_CALL");
                    cancelIntent.putExtra("INCOMING_CALL_INVITE", pendingInvite);
                    startService(cancelIntent);
                }
                Intent ringtoneIntent = new Intent(OnCallActivityNewPK.this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                try {
                    pendingInvite.reject(OnCallActivityNewPK.this);
                } catch (Exception e) {
                    Snackbar.make(rootCoordinator, "Application is accepting the call", Snackbar.LENGTH_SHORT).show();
                }
                endCall();
            }
        };
    }

    /**
     * Attached to fabAcceptCall in onCreate: stops the incoming notification service and ringtone,
     * accepts the invite and shows the connecting state.
     */
    public View.OnClickListener createEndCallListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serviceIntent = new Intent(OnCallActivityNewPK.this, IncomingCallNotificationService.class);
                stopService(serviceIntent);
                Intent ringtoneIntent = new Intent(OnCallActivityNewPK.this, RingtoneManagerService.class);
                ringtoneIntent.putExtra("key", "stop");
                stopService(ringtoneIntent);
                acceptIncomingCall();
                showConnecting();
            }
        };
    }

    /**
     * The icon follows the flag even without a call; the Call itself is muted or unmuted only when
     * activeCall exists.
     */
    private View.OnClickListener createMuteListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muted = !muted;
                if (muted) {
                    if (activeCall != null) {
                        activeCall.mute(true);
                    }
                    fabMute.setImageDrawable(ContextCompat.getDrawable(OnCallActivityNewPK.this, R.mipmap.ic_mic_off));
                } else {
                    fabMute.setImageDrawable(ContextCompat.getDrawable(OnCallActivityNewPK.this, R.mipmap.ic_mic_on));
                    if (activeCall != null) {
                        activeCall.mute(false);
                    }
                }
            }
        };
    }

    @Override
    public void finish() {
        // Every finish() in this class, including those in finishCall and closeActivity, also
        // removes the task from the recents list.
        super.finishAndRemoveTask();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Shows the numpad dialog built once in onCreate and hidden again by finishCall.
     */
    public void openNumpad(View view) {
        numpadDialog.show();
    }
}
