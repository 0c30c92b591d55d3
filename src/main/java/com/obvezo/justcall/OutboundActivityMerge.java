/*
 * Places a second outgoing call with the Twilio Voice SDK while an earlier call is held, and lets
 * the user either merge the two or drop the new one. The earlier call is identified by the sidmain
 * extra and is sent to the server as the conference name. onCreate reads the call details from the
 * launching intent and connects the call with a caret-joined From parameter. It then polls a
 * status endpoint with the new call's SID, first a few times at once and then every second from a
 * Timer that starts five seconds later. Each poll response sets the static callStatus and shows or
 * hides the merge button. Merging, or hanging up while the remote side is live, posts a success or
 * fail status through postMergeStatus; onDestroy stops polling, restores audio, disconnects and
 * removes the ongoing notification.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import l4.PostStringRequest;
import retrypolicy.TimeoutRetryPolicy;
import common.ActivityTracker;
import common.SessionPrefs;

/**
 * Single-screen activity that owns the outgoing call, its polling Timer and its ongoing
 * notification; the back button is blocked, so the screen is left only through the hang-up button,
 * the notification's cancel action or a call disconnect seen while callStatus is 0.
 */
public class OutboundActivityMerge extends AppCompatActivity {

    Button mergeButton;
    FloatingActionButton hangUpButton,speakerButton,muteButton;
    /**
     * Custom parameters passed to Voice.connect; onCreate fills in PhoneNumber and From just
     * before connecting.
     */
    HashMap<String, String> connectParams = new HashMap<>();
    android.widget.TextView nameView,callerNameView,holdNameView,statusView,callStateView;
    /**
     * Returned by Voice.connect in onCreate and used without a null check by the poll, the merge
     * post, the hang-up paths and onDestroy, so those paths assume onCreate has already run.
     */
    private Call activeCall;
    String logTag =   "OutboundActivityMerge";
    private AudioManager audioManager;
    private boolean speakerOn , muted;
    /**
     * MODE_INVALID means audio focus has not been taken yet; toggleSpeaker and onDestroy test for
     * this sentinel to decide whether to take focus or give it back.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    long pollDelayMs = 300;
    /**
     * Delay in milliseconds before the repeating one-second poll is scheduled, which gives the new
     * call time to get a SID.
     */
    int startPollDelayMs = 5000;
    /**
     * A java.util.Timer cannot be scheduled again after cancel(), so once any path stops polling
     * it stays stopped for the rest of this activity's life.
     */
    final Timer pollTimer = new Timer();
    /**
     * 0 until a merge is requested; set to 1 by the merge button and again when the merge post
     * succeeds. Together with callStatus it picks what hang-up and cancel do.
     */
    int mergeState = 0;
    /**
     * Holds "success" or "fail", the last status sent with postMergeStatus.
     */
    String mergeResult = " ";
    /**
     * Static, so these values are shared by every instance of the activity; onCreate overwrites
     * them from the launching intent and the current session.
     */
    static String  fromNumber, mainCallSid, callerName, callerPhone, accountBalance, holdName, memberHash,accessToken, mergeType;
    /**
     * Fixed ID, so each call to showOngoingCallNotification replaces the earlier notification
     * rather than adding another one.
     */
    int callNotificationId = 14423;
    /**
     * ID of the missed-call notification that onCreate clears.
     */
    int missedNotificationId = 1234;

    private NotificationManager notificationManager;
    /**
     * Built during construction; onCreate and onDestroy pass it to ActivityTracker.updateReceiver.
     */
    private BroadcastReceiver callReceiver = ActivityTracker.createReceiver(this);

    LinearLayout contentLayout;

    Chronometer callTimer;
    static int callStatus = 0; // 1 = in call, 0 = not in call (set from the polling responses)
    View callControlsView ;
    /**
     * numpadDialogBuilder and numpadDialog end up pointing to the same MaterialDialog, whose
     * custom view holds numberInput.
     */
    private MaterialDialog numpadDialogBuilder;
    private MaterialDialog numpadDialog;
    EditText numberInput;
    /**
     * Plays the local DTMF beep for each digit key; the tones are separate from the digits sent on
     * the call.
     */
    private ToneGenerator toneGenerator;

    /* Hide the keyboard */
    private void hideKeyboard(final View view)
    {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Ongoing notifications

    private void showOngoingCallNotification() {

        // The manager is fetched lazily because this can be reached from onConnected as well as
        // from onCreate.
        if(notificationManager == null){
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder ongoingCallNotificationBuilder;
        // Notification channels exist only from Android O, so the builder is created with a
        // channel there and without one on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            String ONGOING_CALL_CHANNEL_ID = "on_call_merge_id";

            // Creating the channel only when it is missing keeps the user's later changes to it;
            // it uses low importance and no vibration, which suits a status notification.
            if(notificationManager.getNotificationChannel(ONGOING_CALL_CHANNEL_ID) == null){ // Built once
                String ONGOING_CALL_CHANNEL_NAME = "on_call_merge_channel";
                String ONGOING_CALL_CHANNEL_DESCRIPTION = "on_call_merge_channel_description";

                int onTapCallImportance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel onTapCallNotificationChannel = new NotificationChannel(ONGOING_CALL_CHANNEL_ID, ONGOING_CALL_CHANNEL_NAME, onTapCallImportance);
                onTapCallNotificationChannel.setDescription(ONGOING_CALL_CHANNEL_DESCRIPTION);
                onTapCallNotificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(onTapCallNotificationChannel);
            }

            ongoingCallNotificationBuilder = new NotificationCompat.Builder (this, ONGOING_CALL_CHANNEL_ID);

            // SINGLE_TOP keeps a tap from stacking a second copy of this screen; when it is
            // already on top, the intent reaches onNewIntent.
            Intent ongoingCallIntent = new Intent(this, OutboundActivityMerge.class);
            ongoingCallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            Intent cancelActivityIntent = new Intent(this, OutboundActivityMerge.class);
            // This action string is what handleCancelIntent matches to end the call from the
            // notification.
            cancelActivityIntent.setAction("ACTION_CANCEL_CALL_MERGE");
            cancelActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request codes come from the current time truncated to int; the two intents still
            // differ by action, so the cancel and tap PendingIntents stay distinct even if they
            // share a code.
            PendingIntent cancelCallPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), cancelActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent ongoingCallPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), ongoingCallIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // setDefaults(-1) is DEFAULT_ALL. On O and later the notification is not
            // auto-cancelled, so it stays after a tap.
            ongoingCallNotificationBuilder.setContentTitle("Ongoing Call")
                    .setSmallIcon(R.drawable.ic_call_link_notification)
                    .setDefaults(-1)
                    .setAutoCancel(false)
                    .addAction(android.R.drawable.ic_menu_delete,getString(R.string.cancel_call), cancelCallPendingIntent)
                    .setContentIntent(ongoingCallPendingIntent)
                    .setTicker("Ongoing Call");
        }
        else {
            /* ON TAP NOTIFICATION SETUP */
            ongoingCallNotificationBuilder = new NotificationCompat.Builder (this);

            Intent ongoingCallIntent = new Intent(this, OutboundActivityMerge.class);
            ongoingCallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            Intent dismissIntent = new Intent(this, OutboundActivityMerge.class);
            dismissIntent.setAction("ACTION_CANCEL_CALL_MERGE");
            dismissIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent dismissPendingIntent;
            PendingIntent tapPendingIntent;
            // FLAG_IMMUTABLE exists only from API 23, so older releases build the PendingIntents
            // with FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dismissPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), dismissIntent , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
                tapPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), ongoingCallIntent , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            else {

                dismissPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT );
                tapPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis() , ongoingCallIntent ,  PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The pre-O path auto-cancels on tap, and setPriority(-1) is PRIORITY_LOW, which takes
            // the place of channel importance on these releases.
            ongoingCallNotificationBuilder.setContentTitle("Ongoing Call")
                    .setSmallIcon(R.drawable.ic_call_link_notification )
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .addAction(android.R.drawable.ic_menu_delete,getString(R.string.cancel_call), dismissPendingIntent)
                    .setContentIntent(tapPendingIntent)
                    .setTicker("Ongoing Call")
                    .setPriority(-1);


        }

        // The notification shows a running timer, counted from the time it is posted.
        ongoingCallNotificationBuilder.setUsesChronometer(true);

        Notification notification = ongoingCallNotificationBuilder.build();
        // NO_CLEAR and ONGOING_EVENT stop the user from swiping the notification away, so it is
        // removed only by the explicit cancel calls in this class.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        notificationManager.notify(callNotificationId, notification);

    }


    // Handle the cancel action sent from the ongoing call notification.

    private void handleCancelIntent(Intent intent){
        // Only the notification's cancel action is handled; any other intent, or a null one, is
        // ignored.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("ACTION_CANCEL_CALL_MERGE")) {
            // close merge and stop call.
            if(callStatus==1 && mergeState==0){

                mergeResult = "fail";
                postMergeStatus(mergeResult);
            }
            else if(callStatus==0 && mergeState==1){
                activeCall.disconnect();
                finish();
                NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(callNotificationId);
            }
            else {
                finish();
                NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(callNotificationId);
            }
            // Stopping the Timer and the task here means no further polls are sent after the user
            // cancels.
            pollTimer.cancel();
            pollTimer.purge();
            pollTask.cancel();
        }
    }

    private void toggleMute() {
        // The icon is updated even when there is no call yet, but the mute is applied only to an
        // existing call, so the flag and the call can differ if the call arrives later.
        muted = !muted;
        if(muted){
            if (activeCall != null) {
                activeCall.mute(true);
            }

            muteButton.setImageDrawable(ContextCompat.getDrawable(OutboundActivityMerge.this,R.drawable.ic_mute));
        }
        else {
            muteButton.setImageDrawable(ContextCompat.getDrawable(OutboundActivityMerge.this,R.drawable.ic_unmute));
            if (activeCall != null) {
                activeCall.mute(false);
            }
        }

    }

    /**
     * Pass true to save the current mode, take transient audio focus and switch to
     * MODE_IN_COMMUNICATION. Pass false to restore the saved mode and give focus back.
     */
    private void setAudioMode(boolean setAudioMode) {
        if (audioManager != null) {
            if (setAudioMode) {
                // Saved first, so the restore in the false branch returns to the mode that was
                // active before the call.
                savedAudioMode = audioManager.getMode();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();


                    // AudioFocusRequest exists only from O; its listener is empty, so focus
                    // changes during the call are not acted on.
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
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
                } else {
                    // Before O, focus is requested on the voice-call stream without a listener.
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(savedAudioMode);
                // abandonAudioFocus with a null listener matches the pre-O request, which also
                // passed null.
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    /**
     * Runs on the Timer's background thread; it only queues a request, and the UI is updated in
     * the response callbacks.
     */
    final TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            pollCallStatus();
        }
    };

    /**
     * Sends one status request for the new call. The response sets callStatus, shows or hides the
     * merge button and may switch the screen to the held party.
     */
    private void pollCallStatus() {

        Request<String> stringRequest = new PostStringRequest(Request.Method.POST,
                "https://voice-status.example/voice-tools/v1/call/status",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        // The reply is cleaned before it is compared: "data: In-progress\n" loses
                        // "data: ", then every space, and trim() removes the newline, leaving
                        // "In-progress". Matching is exact, so any other spelling falls through to
                        // the status text only.
                        String cleanedResponse =   response.replace("data: ", "");
                        final  String responseMessage ;
                        responseMessage = cleanedResponse.replaceAll(" ","").trim();


                                // The remote side did not answer or failed: the display switches
                                // to the held party's name, the merge button, caller name, status
                                // and call controls are hidden, and callStatus drops to 0.
                                if(responseMessage.equals("No-answer") || responseMessage.equals("no-answer") || responseMessage.equals("queued") || responseMessage.equals("busy") || responseMessage.equals("failed")){

                                    nameView.setText(""+holdName);
                                    callStateView.setText("In-progress");
                                    mergeButton.setEnabled(false);
                                    mergeButton.setVisibility(View.INVISIBLE);
                                    callerNameView.setVisibility(View.INVISIBLE);
                                    statusView.setVisibility(View.INVISIBLE);
                                    callControlsView.setVisibility(View.INVISIBLE);
                                    callStatus = 0;

                                }
                                else if(responseMessage.equals("In-progress")){
                                    if(mergeState==1) {
                                        mergeButton.setEnabled(false);
                                        mergeButton.setVisibility(View.INVISIBLE);
                                    }else{
                                        mergeButton.setEnabled(true);
                                        mergeButton.setVisibility(View.VISIBLE);
                                    }
                                    callStatus = 1;
                                }
                                else if(responseMessage.equals("Ringing") || responseMessage.equals("ringing") ){
                                    mergeButton.setEnabled(false);
                                    mergeButton.setVisibility(View.INVISIBLE);
                                    callStatus = 1;
                                }
                                else if(responseMessage.equals("completed") ){

                                    mergeButton.setEnabled(false);
                                    mergeButton.setVisibility(View.INVISIBLE);
                                    callStatus = 0;
                                    nameView.setText(""+holdName);
                                    callStateView.setText("In-progress");
                                    callerNameView.setVisibility(View.INVISIBLE);
                                    statusView.setVisibility(View.INVISIBLE);
                                    callControlsView.setVisibility(View.INVISIBLE);

                                }


                        // Every cleaned reply is shown, including ones that match none of the
                        // cases above.
                        statusView.setText(""+responseMessage);

                        // pollCount is static and counts successful replies. Once it passes 500,
                        // polling stops; at one reply per second that is a little over eight
                        // minutes.
                        pollCount ++;
                        if(pollCount > 500) {
                            pollTimer.cancel();
                            pollTimer.purge();
                            pollTask.cancel();

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any request error stops polling for good in this activity, because the Timer
                // cannot be restarted.
                Toast.makeText(OutboundActivityMerge.this, "Some error occured" + error, Toast.LENGTH_SHORT).show();
                pollTimer.cancel();
                pollTimer.purge();
                pollTask.cancel();
            }
        }) {

            @Override
            protected Map<String, String> r() {


                Map<String, String> params = new HashMap<String, String>();

                params.put("hash", SessionPrefs.getHash(OutboundActivityMerge.this));

                String callsid = activeCall.getSid();

                params.put("callsid" , callsid);


                return params;
            }

        };
        stringRequest.setRetryPolicy(new TimeoutRetryPolicy(30000, 1, 1.0f));
        // The request is sent through the application's shared request queue; responses come back
        // through the listeners above.
        ApplicationController.getInstance().addToRequestQueue(stringRequest);}
    static int pollCount = 0;

    // Post the merge result to the server
    private  void postMergeStatus(final String status){

        Request<String> stringRequest = new PostStringRequest(Request.Method.POST,
                "https://calling-service.example/mobile/calling/merge/step3_merge_test.php",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        // Set again here even though the merge button sets it before posting, so a
                        // fail post that the server accepts also ends in mergeState 1.
                        mergeState = 1;
                        callStateView.setText("In-progress");

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OutboundActivityMerge.this, "Agent is not available at this moment", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> r() {



                // The session is refreshed before the hash is read below, so the request carries
                // the value read after that refresh.
                SessionPrefs.refreshSession(OutboundActivityMerge.this);

                String callsid = activeCall.getSid();

                Map<String, String> params = new HashMap<String, String>();

                params.put("hash", SessionPrefs.getHash(OutboundActivityMerge.this));

                params.put("callsid" , callsid);
                params.put("conferencename" , mainCallSid); // conference of initial call sid
                params.put("status", status);

                return params;
            }

        };
        stringRequest.setRetryPolicy(new TimeoutRetryPolicy(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Flips the speaker on or off. When turning it off with a Bluetooth headset reported as
     * connected, the Bluetooth SCO audio path is set up again rather than simply switching the
     * speaker off.
     */
    private void toggleSpeaker() {
        speakerOn = !speakerOn;
        // Focus and communication mode are requested on the first toggle only, so savedAudioMode
        // keeps the mode from before the call.
        if (savedAudioMode == AudioManager.MODE_INVALID) {
            setAudioMode(true);
        }
        if (speakerOn) {
            // Turning the speaker on uses the same call in both cases; only the off path depends
            // on Bluetooth.
            audioManager.setSpeakerphoneOn(speakerOn);
        } else {
            if(OnCallActivityNewPK.isBluetoothHeadsetConnected()){
                // SCO is stopped and the speaker cleared in normal mode, then SCO is started again
                // and communication mode is restored, which sends call audio back to the headset.
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.stopBluetoothSco();
                audioManager.setBluetoothScoOn(false);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();

                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }else {
                audioManager.setSpeakerphoneOn(speakerOn);
            }
        }
        // The icon follows speakerOn even if an audio call above had no effect.
        if(speakerOn) {
            speakerButton.setImageDrawable(ContextCompat.getDrawable(OutboundActivityMerge.this, R.drawable.speaker_solid));
        } else {
            speakerButton.setImageDrawable(ContextCompat.getDrawable(OutboundActivityMerge.this, R.drawable.speaker_solid_gray));
        }

    }

    // Stop polling, end the call and remove the ongoing notification
    @Override
    public void onDestroy() {
        // ActivityTracker.updateReceiver receives the same receiver here as in onCreate.
        ActivityTracker.updateReceiver(this, callReceiver);
        super.onDestroy();


        // Polling is stopped before the call is disconnected, so no new poll is sent while the
        // activity is being torn down.
        pollTimer.cancel();
        pollTimer.purge();
        pollTask.cancel();
        // Audio is restored only if toggleSpeaker took focus; otherwise savedAudioMode is still
        // MODE_INVALID and there is nothing to restore.
        if (savedAudioMode != AudioManager.MODE_INVALID) {
            setAudioMode(false);
        }
        // Disconnects the call on every exit, including the paths that only call finish().
        activeCall.disconnect();
        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(callNotificationId);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Notification taps reach a running instance here because of SINGLE_TOP. Exceptions from
        // handling the cancel action are caught and ignored, so a failed cancel leaves the screen
        // running.
        super.onNewIntent(intent);
        try {

            handleCancelIntent(intent);
        } catch(Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onActivityResumed( this);
    }


    /**
     * Sends the digits on the call; this does nothing before the call exists.
     */
    public void sendDtmf(String digits) {
        if (activeCall != null) {
            activeCall.sendDigits(digits);
        }
    }

    /**
     * Builds the listener passed to Voice.connect. Each callback updates the app-wide isOnCall
     * flag and the merge button; only onDisconnected can close the screen.
     */
    private Call.Listener createCallListener() {
        return new Call.Listener() {

            @Override
            public void onConnectFailure(@NonNull Call call, @NonNull CallException error) {
                // A failed connect hides the merge button but leaves the screen open, and the
                // polls carry on if they have already started.
                ApplicationController.isOnCall = false;
                mergeButton.setEnabled(false);
                mergeButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onConnected(@NonNull Call call) {
                ApplicationController.isOnCall = true;

                    // Posts the ongoing notification again under the same ID, which replaces the
                    // one shown in onCreate.
                    showOngoingCallNotification();


            }

            @Override
            public void onDisconnected(@NonNull Call call, CallException error) {
                // While the last poll reported the remote side as live, a local disconnect is
                // ignored and the screen stays until hang-up or cancel.
                if( callStatus==1){

                }
                else {

                    // With callStatus 0, a disconnect ends everything: polling stops and the
                    // activity finishes.
                    ApplicationController.isOnCall = false;
                    mergeButton.setEnabled(false);
                    mergeButton.setVisibility(View.INVISIBLE);
                    pollTimer.cancel();
                    pollTimer.purge();
                    pollTask.cancel();
                    finish();

                }

            }

            @Override
            public void onReconnecting(
                    @NonNull Call call,
                    @NonNull CallException callException
            ) {
                // Merging is not offered while the media connection is being restored.
                ApplicationController.isOnCall = true;
                mergeButton.setEnabled(false);
                mergeButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRinging(@NonNull Call call) {
                // While ringing, the merge button is hidden; it comes back only through an
                // In-progress poll.
                ApplicationController.isOnCall = true;
                mergeButton.setEnabled(false);
                mergeButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReconnected(@NonNull Call call) {
                ApplicationController.isOnCall = true;
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back is blocked, so the screen can be left only through hang-up, the notification's
        // cancel action or a disconnect.
        Toast.makeText(OutboundActivityMerge.this, "Can't back at this screen", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbound_merge);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));
        // Show over the lock screen and keep the screen on
        Window window = getWindow();
        // These flags let the call screen show over the lock screen, turn the display on and keep
        // it from sleeping during the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mergeButton = findViewById(R.id.merge_button);
        hangUpButton = findViewById(R.id.hangup_button);

        callerNameView = findViewById(R.id.callerNameView);
        holdNameView = findViewById(R.id.holdcallerNameView);
        speakerButton = findViewById(R.id.speakerButton);
        muteButton = findViewById(R.id.muteButton);
        statusView  = findViewById(R.id.status);
        nameView  = findViewById(R.id.name);
        contentLayout = findViewById(R.id.content_layout);
        callStateView = findViewById(R.id.call_state_tv);
        callTimer = findViewById(R.id.timetext);
        callControlsView = (View) findViewById(R.id.call_controls);
        // Reset at start because the field is static and may still hold the value from an earlier
        // instance.
        callStatus = 0;

        fromNumber =  SessionPrefs.getFromNumber(this);
        // Token, held call SID, names, balance and member hash all come from the launching intent.
        accessToken =  getIntent().getStringExtra("token");
        mainCallSid = getIntent().getStringExtra("sidmain");
        callerName = getIntent().getStringExtra("name");
        callerPhone = getIntent().getStringExtra("phone");
        accountBalance = getIntent().getStringExtra("balance");
        holdName = getIntent().getStringExtra("holdname");
        memberHash = getIntent().getStringExtra("memberhash");
        mergeType = getIntent().getStringExtra("mergeType");
        // mergeType is dereferenced here, so the launching intent has to carry that extra. A value
        // of "team" in any case adds "^Team" to the From parameter; any other value adds nothing.
        String mergetTypeRecordFormat = mergeType.equalsIgnoreCase("Team")? "^Team":"";
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        callerNameView.setText(ActivityTracker.formatName(""+callerName));
        holdNameView.setText(ActivityTracker.formatName(""+holdName));

        // The dialog is built once with the numpad layout; openNumpad only shows it, so typed
        // digits stay between openings.
        numpadDialogBuilder = DialogCustomViewExtKt.customView(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()), R.layout.material_numpad, null, false, false, false, true);
        numpadDialog = numpadDialogBuilder;
        View numpadView = DialogCustomViewExtKt.getCustomView(numpadDialog);
        numberInput =  numpadView.findViewById(R.id.number_input);
        // ToneGenerator volume runs from 0 to 100, so 56 is a little over half volume on the music
        // stream.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 56);
        // Tapping the numpad field hides the soft keyboard, so digits come only from the numpad
        // buttons.
        numberInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
            }
        });

        ActivityTracker.updateReceiver(this, callReceiver);

        stopService(new Intent(this, ChatService.class));

        // Unix time in seconds, boxed, which becomes the third caret-separated field of From.
        Long tsLong = System.currentTimeMillis()/1000;

        connectParams.put("PhoneNumber",memberHash);
        // From is a caret-joined record: from number, session hash, timestamp, balance, account
        // ID, the literal 2, held call SID, then the optional ^Team suffix.
        connectParams.put("From",""+fromNumber+"^"+ SessionPrefs.getHash(this)+"^"+tsLong+"^"+accountBalance+"^"+ SessionPrefs.getAccountId(this)+"^2^"+mainCallSid+mergetTypeRecordFormat);


        // Connects at once and returns the Call; connect results arrive later through
        // callListener, which is already built because field initializers run before onCreate.
        activeCall = Voice.connect(this, new ConnectOptions.Builder(accessToken)
                .params(connectParams)
                .build(), callListener);

        // The on-screen timer counts from now, not from when the remote side answers.
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.start();
        // The label shows Hold until a poll or merge result changes it.
        callStateView.setText("Hold");

        // start and stop polling logic

        for (int i = 0; i < 5; i++) {
            if(activeCall.getSid()!=null){
                pollCallStatus();
            }
        }

        // The Handler runs the Runnable on the main thread after startPollDelayMs; the repeating
        // poll starts only if the call has a SID by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(activeCall.getSid()!=null){
                    try {
                        // First poll after one second, then one every second on the Timer thread.
                        pollTimer.schedule(pollTask, 1000L, 1000L);
                    } catch (IllegalStateException e) {
                        // Polling was already stopped, so it is not started again.
                    }
                }
            }
        }, startPollDelayMs);


        mergeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden and mergeState set before the request is sent, so a second
                // tap cannot post the merge twice.
                mergeButton.setEnabled(false);
                mergeButton.setVisibility(View.INVISIBLE);
                mergeResult = "success";
                mergeState=1;
                postMergeStatus(mergeResult);

            }
        });

        hangUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rules as the notification cancel: with the remote side live and no merge, a
                // fail status is posted and the screen stays; every other case closes the screen
                // and removes the notification.
                if(callStatus==1 && mergeState==0){

                    mergeResult = "fail";
                    postMergeStatus(mergeResult);
                }

                else if(callStatus==0){
                    // Only after a merge is the call disconnected here; in the other exits
                    // onDestroy disconnects it.
                    if(mergeState==1){
                        activeCall.disconnect();
                        finish();
                        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.cancel(callNotificationId);
                    }
                    else {
                        finish();
                        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.cancel(callNotificationId);
                    }
                }
                else {
                    finish();
                    NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(callNotificationId);
                }
                // Polling stops in all three branches, even the one that leaves the screen open
                // after posting fail.
                pollTimer.cancel();
                pollTimer.purge();
                pollTask.cancel();
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSpeaker();
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMute();
            }
        });

        // An activity started fresh from the notification's cancel action handles it at once. Any
        // exception is ignored, so onCreate still finishes setting up the screen.
        try {
            handleCancelIntent(getIntent());
        } catch(Exception e) {

        }
        NotificationManager mNotificationManager;

        // Removes the missed-call notification by its fixed ID.
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Clear missed call notifications

        mNotificationManager.cancel(missedNotificationId);


        // The ongoing notification is shown before the call connects; onConnected posts it again
        // under the same ID.
        showOngoingCallNotification();

    }

    /**
     * Built when the activity object is created, which is before onCreate passes it to
     * Voice.connect.
     */
    Call.Listener callListener = createCallListener();


    public void openNumpad(View v) {
        numpadDialog.show();
    }

    /**
     * Handles every numpad key: a digit replaces the selected text or is inserted at the caret,
     * plays its tone and is sent on the call. Backspace removes the character before the caret or
     * the selected range.
     */
    public void buttonClickEventNumpad(View v)
    {
        String currentNumber = numberInput.getText().toString();
        Editable clickBuffer = numberInput.getText();
        // Worked example: text "12", caret at 2, key 1. selectionStart becomes 3, and 3 - 1 equals
        // selectionEnd, so there is no selection. "1" is inserted at 2, giving "121", and the
        // caret moves to 3.
        int selectionStart = numberInput.getSelectionStart();
        int selectionEnd = numberInput.getSelectionEnd();
        if (selectionStart == 0) {
            int enteredtext = currentNumber.length();
        }
        // Any exception thrown while editing, such as one from an out-of-range position, is caught
        // below and ignored, leaving the field as it was at that point.
        try
        {
            // Moves one place ahead so that setSelection puts the caret after the inserted
            // character.
            selectionStart++;
            String selectedKeyLabel = "";
            String selectionStatus = "false";
            // A selection exists when start and end differ. Example: "1234" with 1..3 selected
            // gives the label "23". Key 5 then replaces every occurrence of "23" in the text,
            // giving "154", and the caret moves to 2.
            if (selectionStart - 1 != selectionEnd) {
                selectedKeyLabel = currentNumber.substring(selectionStart - 1, selectionEnd);
                selectionStatus = "true";
            }
            switch(v.getId())
            {
                case R.id.one: // 1
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "1");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "1");
                    }

                    numberInput.setSelection(selectionStart);
                    // The previous tone is stopped first, so fast presses cut it off rather than
                    // overlap; each tone lasts 100 ms.
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_1, 100);
                    sendDtmf("1");
                    break;
                case R.id.two: // 2
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "2");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "2");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_2, 100);
                    sendDtmf("2");
                    break;
                case R.id.three: // 3
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "3");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "3");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_3, 100);
                    sendDtmf("3");
                    break;
                case R.id.four: // 4
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "4");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "4");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_4, 100);
                    sendDtmf("4");
                    break;
                case R.id.five: // 5
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "5");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "5");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_5, 100);
                    sendDtmf("5");
                    break;
                case R.id.six: // 6
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "6");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "6");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_6, 100);
                    sendDtmf("6");
                    break;
                case R.id.seven: // 7
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "7");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "7");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_7, 100);
                    sendDtmf("7");
                    break;
                case R.id.eight: // 8
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "8");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "8");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_8, 100);
                    sendDtmf("8");
                    break;
                case R.id.nine: // 9
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "9");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "9");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_9, 100);
                    sendDtmf("9");
                    break;
                case R.id.zero: // 0
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "0");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "0");
                    }

                    numberInput.setSelection(selectionStart);
                    toneGenerator.stopTone();
                    toneGenerator.startTone(ToneGenerator.TONE_DTMF_0, 100);
                    sendDtmf("0");
                    break;
                case R.id.hash: // #
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "#");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "#");
                    }

                    numberInput.setSelection(selectionStart);
                    // # and * have no local tone; only the DTMF digit is sent on the call.
                    sendDtmf("#");
                    break;
                case R.id.asterisk: // *
                    if (selectionStatus.equals("true"))
                    {
                        currentNumber = currentNumber.replace(selectedKeyLabel, "*");
                        numberInput.setText(currentNumber);
                    }
                    else {
                        clickBuffer.insert(numberInput.getSelectionStart(), "*");
                    }

                    numberInput.setSelection(selectionStart);
                    sendDtmf("*");
                    break;
                case R.id.backspace:

                    // Backspace on an empty field does nothing.
                    if (currentNumber == null || currentNumber.length() <= 0) {
                        return;
                    }
                    // Read the current selection again before deleting
                    selectionStart = numberInput.getSelectionStart();
                    selectionEnd = numberInput.getSelectionEnd();
                    // With no selection, the single character before the caret is removed.
                    // Example: "123" with the caret at 3 becomes "12" with the caret at 2.
                    if(selectionStart == selectionEnd ){
                        SpannableStringBuilder inputText = new SpannableStringBuilder(currentNumber);
                        int deletePosition = selectionStart;
                        inputText.replace( deletePosition - 1 , deletePosition , "");
                        numberInput.setText(inputText);
                        numberInput.setSelection(selectionStart - 1);
                    }
                    else {
                        // This removes only the selected range.
                        // The caret is left at the start of the old selection.
                        String selectedString = currentNumber.substring(selectionStart, selectionEnd);
                        currentNumber = currentNumber.substring(0, selectionStart) + currentNumber.substring(selectionEnd);
                        numberInput.setText(currentNumber);
                        numberInput.setSelection(selectionStart);
                    }
                    break;
            }
        }
        catch (Exception e)
        {

        }
    }

}
