/*
 * Collects a star rating, call notes and a call outcome after a call, and posts them to one of two
 * server endpoints chosen by the "isoutboundrating" intent extra. From the same screen the user
 * can pick a number to send an SMS from (taken from a shared cache or fetched from the server),
 * schedule a follow-up call by date and time, or pick a contact name. The outcome screens and the
 * contact picker report back through onActivityResult under request codes 0, 1 and 80, which write
 * into the buttons and fields that saveCallRating later reads. When the session requires an
 * outcome, the skip link is hidden, the back key is refused and saving is blocked until the
 * outcome button no longer shows its placeholder text. One ProgressDialog field is shared by every
 * network path and is dismissed on stop and on destroy.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import l4.PostStringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ActivityTracker;
import common.AllottedNumbersCache;
import common.Conversation;
import common.PhoneNumberAdapter;
import common.SessionPrefs;

import retry.RequestRetryPolicy;

public class RatingActivity extends AppCompatActivity {
    /**
     * Read from the "currentOutgoingcallSid" extra. saveCallRating sends it as "updateid" for
     * outbound ratings and as "callsid" otherwise.
     */
    private String callSid;
    /**
     * The intent must carry this extra, because saveCallRating and its parameter builder call
     * equals("yes") on it directly. "yes" selects the call-log endpoint and any other value
     * selects the incoming-notes endpoint.
     */
    private String isOutboundRating;
    /**
     * Overwritten with its digits only when a call is scheduled, so "+1 (555) 010-2000" becomes
     * "15550102000". Repeating the strip on the same value changes nothing.
     */
    private String clientNumber;
    private Button callButton,outcomeButton,hubspotButton;
    private EditText notesEdit,contactEdit;
    private TextView fetchNumbersLink,contactPickerLink,scheduleLink,notesTab,skipText;
    private RatingBar ratingBar;
    private RelativeLayout notesLayout,mainLayout;
    /**
     * Set together with hubspotDispositionLabel from a request code 1 result. A non-empty label
     * makes saveCallRating add three extra parameters that include this id.
     */
    private String hubspotDispositionId;
    private String hubspotDispositionLabel;
    /**
     * Cleared and refilled by showNumberChooser on each load, and handed to the PhoneNumberAdapter
     * built there.
     */
    public ArrayList<Conversation> numberList = new ArrayList<Conversation>();
    /**
     * Seeds for the date and time pickers. Each tap that opens a picker resets them to the current
     * date or time, so a picker never opens on the previously chosen value.
     */
    private int selectedHour,selectedMinute,dateYear,dateMonth,dateDay;
    private PhoneNumberAdapter numberAdapter;
    /**
     * Set by showNumberChooser before any compose screen opens, and passed on by openComposeSms as
     * the "tocompose" extra.
     */
    private String composeRecipient;
    String TAG = "RatingActivity";
    /**
     * Loaded once in onCreate. It gates the skip link, the save check in saveCallRating and
     * onBackPressed.
     */
    private boolean isOutcomeRequired = false;
    private String contactName;
    /**
     * Created when the activity object is constructed, registered in onCreate and unregistered in
     * onDestroy, so the two calls stay paired for the activity's lifetime.
     */
    private BroadcastReceiver phoneStateReceiver = ActivityTracker.createReceiver(this);
    /**
     * Shared by the number lookup, the rating save and the schedule request. Each path sets its
     * own message before showing it, and the schedule submit replaces the instance.
     */
    ProgressDialog progressDialog = null;
    /**
     * One Dialog reused for every schedule attempt. showScheduleDialog resets its content view and
     * listeners on each open.
     */
    Dialog scheduleDialog;
    /**
     * Binds the views, wires the click handlers and applies two session flags: the numbered-button
     * flag and the outcome-required flag. It then reads the call details from the launching intent
     * and prefills the notes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must stay matched with the unregisterReceiver call in onDestroy.
        ActivityTracker.registerReceiver(this, phoneStateReceiver);
        scheduleDialog = new Dialog(this);
        TextView closeRating = (TextView) findViewById(R.id.textClose);
        callButton = (Button) findViewById(R.id.btn_call);
        fetchNumbersLink = (TextView) findViewById(R.id.tv_fetchnumbers);
        outcomeButton = (Button) findViewById(R.id.btn_outcome);
        notesEdit = (EditText) findViewById(R.id.et_callnotes);
        ratingBar = (RatingBar) findViewById(R.id.rating);
        closeRating.setText("");
        notesEdit = (EditText) findViewById(R.id.et_callnotes);
        notesEdit.requestFocus();
        hubspotButton = (Button) findViewById(R.id.btn_hubspot);
        String hubspotCRM = SessionPrefs.getHubspotCrm(this);
        // Only the exact string "1" shows the button. Any other value hides it, and GONE also
        // removes its layout space.
        if (hubspotCRM.equals("1")) {
            hubspotButton.setVisibility(View.VISIBLE);
        }else {
            hubspotButton.setVisibility(View.GONE);
        }
        scheduleLink = (TextView) findViewById(R.id.tv_schedulecall);
        scheduleLink.getPaint().setUnderlineText(true);
        contactEdit = (EditText) findViewById(R.id.et_contactname);
        contactPickerLink = (TextView) findViewById(R.id.contact_picker_link);
        notesTab = (TextView) findViewById(R.id.tv_tabnotes);
        notesLayout = (RelativeLayout) findViewById(R.id.notesLayout);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        skipText = (TextView) findViewById(R.id.tv_skip);
        isOutcomeRequired = SessionPrefs.isDispositionRequired(this);
        // INVISIBLE keeps the link's space in the layout while it is hidden. Clearing clickable
        // stops it from being tapped while required mode is on.
        if (isOutcomeRequired) {
            skipText.setVisibility(View.INVISIBLE);
            skipText.setClickable(false);
        }
        skipText.getPaint().setUnderlineText(true);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fetchNumbersLink.setOnClickListener(v -> loadAllottedNumbers());
        // Saves with checkAndCall true. No progress dialog is shown, and the outbound call starts
        // as soon as the save request is queued.
        callButton.setOnClickListener(v -> saveCallRating(true));
        notesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the notes layout in place of the main layout. Nothing in this class
                // switches it back.
                notesLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
            }
        });
        scheduleLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScheduleDialog();
            }
        });
        contactPickerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contactPickerIntent = new Intent(RatingActivity.this, PickContactActivity.class);
                // Request code 80 is the one onActivityResult treats as a contact pick.
                startActivityForResult(contactPickerIntent, 80);
            }
        });

        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));

        outcomeButton = (Button) findViewById(R.id.btn_outcome);
        // Created once here and reused by the other flows. The "Verifying ..." message is replaced
        // before every show.
        progressDialog = new ProgressDialog(RatingActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Verifying ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        Intent intent = getIntent();
        callSid = intent.getStringExtra("currentOutgoingcallSid");
        isOutboundRating = intent.getStringExtra("isoutboundrating");
        clientNumber = intent.getStringExtra("clientnumber");
        String callNotes = intent.getStringExtra("callnotes");
        boolean incomingCall = intent.getBooleanExtra("is_incoming", false);
        // An incoming call has no outbound call to start from here, so the save-and-call button is
        // removed.
        if (incomingCall) {
            callButton.setVisibility(View.GONE);
        }
        // Prefills any notes passed in and puts the cursor at the end of the text so typing
        // continues after it.
        if (callNotes != null) {
            notesEdit.setText(callNotes);
            notesEdit.setSelection(callNotes.length());
        }
    }

    /**
     * Shows the progress dialog, then takes the number list from AllottedNumbersCache if it holds
     * at least one entry. Otherwise it fetches the list, shows the chooser and caches the result.
     * showNumberChooser is what dismisses the dialog on the success paths.
     */
    private void loadAllottedNumbers() {
        if (progressDialog != null) {
            progressDialog.setMessage("Getting alloted numbers ...");
            progressDialog.show();
        }
        final String allottedUrl = "https://app.example/mobile/api/getallotednumber_androidlive.php";
        // The compose recipient. It goes unchanged to showNumberChooser, which stores it for
        // openComposeSms.
        final String phoneStr = SessionPrefs.getComposeNumber(this);
        JSONArray cachedArr = AllottedNumbersCache.getInstance().getNumbers();
        // A cache hit skips the network completely. A cached empty array counts as a miss, so it
        // triggers a new fetch.
        if (cachedArr != null && cachedArr.length() > 0) {
            showNumberChooser(cachedArr, phoneStr);
            return;
        }
        Request<String> postRequest = new PostStringRequest(Request.Method.POST, allottedUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Single quotes in the response are escaped with a backslash before
                        // parsing, and so is the HTML-encoded apostrophe "&amp;#039;". For
                        // example, O'Neil becomes O\'Neil, so a name with an apostrophe still
                        // parses as JSON.
                        String refResponse = response.replaceAll("'","\\\\'");
                        refResponse = refResponse.replaceAll("&amp;#039;","\\\\'");
                        JSONObject resultObject;
                        try {
                            resultObject = new JSONObject(refResponse);
                            // "count" is read as a string and compared with "0". A response
                            // without "count", or one that is not JSON, throws JSONException. That
                            // closes the progress dialog and shows a message.
                            String count = resultObject.getString("count");
                            // Zero numbers ends with a snackbar on the coordinator layout and
                            // nothing is cached. The progress dialog is dismissed here because
                            // showNumberChooser is not reached.
                            if (count.equals("0")) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Snackbar snackbar = Snackbar.make((CoordinatorLayout) findViewById(R.id.placeCoordinatLayout), "Oops! No alloted numbers found.", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(ContextCompat.getColor(RatingActivity.this, R.color.primaryUltraLightColor));
                            }
                            else {
                                // The chooser is shown before the array is cached. A count other
                                // than "0" with a missing "data" key throws and goes to the catch
                                // below.
                                JSONArray dataArray = resultObject.getJSONArray("data");
                                showNumberChooser(dataArray, phoneStr);
                                // Caches the array as received. A later call then reaches
                                // showNumberChooser directly if the array was non-empty.
                                AllottedNumbersCache.getInstance().setNumbers(dataArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(RatingActivity.this,"Oops! Something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport failure or timeout only closes the dialog and shows a toast,
                        // and the cache is left untouched.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(RatingActivity.this,"Please check your network connection!",Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            // Builds the parameter map for this request: the player id from ActivityTracker and a
            // fixed "smsrequirement" of "1".
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("playerid", ActivityTracker.playerId);
                params.put("smsrequirement","1");
                return params;
            }
        };

        // Same policy arguments as the other two requests in this class: 30000, 1 and 1.0F.
        postRequest.setRetryPolicy(new RequestRetryPolicy(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(postRequest);
    }
    /**
     * Validates the outcome, reads notes, rating and outcome from the views, and queues a POST to
     * the endpoint chosen by isOutboundRating. With checkAndCall false it shows progress and
     * finishes the activity once the request completes, whether it succeeds or fails. With
     * checkAndCall true it starts the outbound call at once.
     */
    private void saveCallRating(boolean checkAndCall) {
        if (isOutcomeRequired) {
            // The required check passes only once onActivityResult has replaced the button's
            // "Select call outcome" text with a chosen outcome.
            if (outcomeButton.getText().toString().equals("Select call outcome")) {
                Toast.makeText(RatingActivity.this,"Please select a call outcome",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        final String notes = notesEdit.getText().toString();
        final float rating = ratingBar.getRating();
        // The placeholder text maps to an empty disposition, so an optional outcome that was never
        // picked is sent as "".
        final String disposition = (outcomeButton.getText().toString() != null && outcomeButton.getText().toString().equals("Select call outcome"))
                ? "" : outcomeButton.getText().toString();
        String postRatingUrl;
        // The save-and-call path shows no progress dialog, because startOutboundCall finishes this
        // activity right away.
        if (!checkAndCall) {
            progressDialog.setMessage("Recording your feedback ..");
            progressDialog.show();
        }
        if (isOutboundRating.equals("yes")) {
            postRatingUrl = "https://app.example/api/calllogs.php";
        } else {
            postRatingUrl = "https://app.example/api/save_incomingnotes.php";
        }
        // Copied into a final local for the anonymous listeners below.
        final boolean startCall = checkAndCall;

        Request<String> postRequest = new PostStringRequest(Request.Method.POST, postRatingUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is not inspected. Any successful response counts as
                        // saved.
                        progressDialog.hide();
                        progressDialog.dismiss();
                        if (!startCall) {
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(RatingActivity.this,"Failed to save call details",Toast.LENGTH_SHORT).show();
                        // On failure the toast still shows, and when not calling, the screen still
                        // closes without a retry.
                        if (!startCall) {
                            finish();
                        }
                    }
                }
        ) {
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<String, String>();
                // The two endpoints name the call id differently: "updateid" for outbound and
                // "callsid" for incoming. Both receive the session hash.
                if (isOutboundRating.equals("yes")) {
                    params.put("updateid", callSid);
                    params.put("hash", SessionPrefs.getHash(RatingActivity.this));
                } else {
                    params.put("callsid", callSid);
                    params.put("hash", SessionPrefs.getHash(RatingActivity.this));
                }
                params.put("notes", notes);
                // RatingBar gives a float, so 3.5 stars is sent as "3.5" and no stars as "0.0".
                params.put("rating", String.valueOf(rating));
                params.put("disposition_code",disposition);
                // The three hubspot fields are sent only after a request code 1 result has set a
                // non-empty label. Otherwise they are left out entirely rather than sent empty.
                if (hubspotDispositionLabel != null && !hubspotDispositionLabel.equals("")) {
                    params.put("hubspot_dispositions", "0");
                    params.put("hub_disposition", hubspotDispositionId);
                    params.put("hub_facevalue", hubspotDispositionLabel);
                }
                params.put("web","yes");
                return params;
            }
        };

        postRequest.setRetryPolicy(new RequestRetryPolicy(30000, 1, 1.0F));
        ApplicationController.getInstance().addToRequestQueue(postRequest);
        // The call starts without waiting for the save response, so the save's listeners may run
        // after this activity has finished.
        if (checkAndCall) {
            startOutboundCall();
        }
    }

    /**
     * Opens the on-call screen as an outbound call with empty timezone and teammate values. It
     * passes this activity's "is_restricted_rec" extra through as "is_recording_restricted",
     * defaulting to false, then finishes this activity.
     */
    private void startOutboundCall() {
        boolean isRecorRestrictRec = getIntent().getBooleanExtra("is_restricted_rec",false);
        Intent intent = new Intent(RatingActivity.this, OnCallActivityNewPK.class);
        intent.putExtra("isoutbound", "yes");
        intent.putExtra("outboundtimezone", "");
        intent.putExtra("is_recording_restricted", isRecorRestrictRec);
        intent.putExtra("teammate","");
        startActivity(intent);
        finish();
    }

    /**
     * Dismisses the progress dialog and converts each array entry into a Conversation, then
     * remembers the recipient. With exactly one entry it goes straight to compose. Otherwise it
     * lists the numbers in a MaterialDialog titled "SMS from number".
     */
    private void showNumberChooser(JSONArray dataArray, String recipient) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        numberList.clear();
        // An entry missing any of "phone", "friendly_name", "countrycode" or "mms" is skipped and
        // logged, not fatal. Three entries with one lacking "mms" give a list of two.
        for (int i = 0; i < dataArray.length(); i++) {
            try {
                String phone = dataArray.getJSONObject(i).getString("phone");
                String friendlyName = dataArray.getJSONObject(i).getString("friendly_name");
                String countryCode = dataArray.getJSONObject(i).getString("countrycode");
                int mms = dataArray.getJSONObject(i).getInt("mms");
                Conversation conversation = new Conversation(phone, friendlyName, countryCode, mms);
                numberList.add(conversation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        numberAdapter = new PhoneNumberAdapter(RatingActivity.this, numberList, "rating_activity");
        composeRecipient = recipient;
        // The branch depends on the raw array length, not numberList. Two entries with one
        // unreadable still open the dialog with a single row, and a single unreadable entry throws
        // again here and opens nothing.
        if (dataArray.length() == 1) {
            try {
                openComposeSms(dataArray.getJSONObject(0).getString("phone"), dataArray.getJSONObject(0).getInt("mms"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
       } else {
            DialogListExtKt.customListAdapter(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                    .title(null, "SMS from number"),
                    numberAdapter, null)
                    .show();
        }
    }

    /**
     * Stores the chosen sender number and its mms value in SessionPrefs before starting the
     * compose screen, so the sender is read from prefs while the recipient travels as the
     * "tocompose" extra.
     */
    public void openComposeSms(String phone,int mms) {
        final String composeNumber = phone;
        SessionPrefs.setSmsFromNumber(RatingActivity.this, composeNumber);
        SessionPrefs.setSmsFromMms(RatingActivity.this, mms);
        Intent composeSmsIntent = new Intent(RatingActivity.this, ComposesmsAcitvity.class);
        composeSmsIntent.putExtra("tocompose", composeRecipient);
        startActivity(composeSmsIntent);
    }

    /**
     * Reapplies the transparent background, layout and non-cancelable flag, and rebinds every
     * listener on each call. The date and time fields are filled only through pickers, and submit
     * needs both before it sends anything.
     */
    public void showScheduleDialog() {
        scheduleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scheduleDialog.setContentView(R.layout.schedule_dialog);
        scheduleDialog.setCancelable(false);
        Button cancelSchedule = (Button) scheduleDialog.findViewById(R.id.btn_cancel);
        Button scheduleCall = (Button) scheduleDialog.findViewById(R.id.btn_submit);
        final TextView colorDateLink = (TextView) scheduleDialog.findViewById(R.id.label_date);
        final TextView colorTimeLink = (TextView) scheduleDialog.findViewById(R.id.label_time);
        final EditText colorDate = (EditText) scheduleDialog.findViewById(R.id.et_date);
        final EditText colorTime = (EditText) scheduleDialog.findViewById(R.id.et_time);
        final EditText colorNotes = (EditText) scheduleDialog.findViewById(R.id.et_notes);
        colorDateLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the picker with today's date on each open.
                final Calendar calendar = Calendar.getInstance();
                dateYear = calendar.get(Calendar.YEAR);
                dateMonth = calendar.get(Calendar.MONTH);
                dateDay = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(RatingActivity.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String dateStr;
                                String monthStr;
                                String yearStr;
                                // DatePicker months are zero-based, so this adds one before
                                // formatting: January arrives as 0 and is written as 1.
                                monthOfYear = monthOfYear + 1;
                                if (monthOfYear == 0) {
                                    monthStr = "0" + monthOfYear;
                                } else if ((int) (Math.log10(monthOfYear) + 1) == 1) {
                                    monthStr = "0" + monthOfYear;
                                } else {
                                    monthStr = "" + monthOfYear;
                                }
                                if (dayOfMonth == 0) {
                                    dateStr = "0" + dayOfMonth;
                                } else if ((int) (Math.log10(dayOfMonth) + 1) == 1) {
                                    dateStr = "0" + dayOfMonth;
                                } else {
                                    dateStr = "" + dayOfMonth;
                                }
                                yearStr = "" + year;
                                // The date text is year-month-day with dashes. The submit handler
                                // joins it with the time text to build the "datetime" parameter.
                                colorDate.setText(yearStr + "-" + monthStr + "-" + dateStr);
                            }
                        }, dateYear, dateMonth, dateDay);
                datePickerDialog.show();
            }
        });
        colorTimeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
                selectedMinute = calendar.get(Calendar.MINUTE);
                // The final true selects the 24-hour picker, so hours range from 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(RatingActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hours,
                                          int minutes) {
                        String hoursStr;
                        String minutesStr;
                        // Hour 0 is handled separately because log10(0) is negative infinity.
                        // Hours 0, 9 and 14 become "00", "09" and "14", and minute 5 becomes "05",
                        // so 9:05 is written as "09:05".
                        if (hours == 0) {
                            hoursStr = "0" + hours;
                        } else if ((int) (Math.log10(hours) + 1) == 1) {
                            hoursStr = "0" + hours;
                        } else {
                            hoursStr = "" + hours;
                        }
                        if (minutes == 0) {
                            minutesStr = "0" + minutes;
                        } else if ((int) (Math.log10(minutes) + 1) == 1) {
                            minutesStr = "0" + minutes;
                        } else {
                            minutesStr = "" + minutes;
                        }
                        colorTime.setText(hoursStr+ ":" + minutesStr);
                    }
                }, selectedHour, selectedMinute, true);
                timePickerDialog.show();
            }
        });
        // Tapping the date field opens the same picker and formatting as the date label.
        colorDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                dateYear = calendar.get(Calendar.YEAR);
                dateMonth = calendar.get(Calendar.MONTH);
                dateDay = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(RatingActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr;
                        String monthStr;
                        String yearStr;
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear == 0) {
                            monthStr = "0" + monthOfYear;
                        } else if ((int) (Math.log10(monthOfYear) + 1) == 1) {
                            monthStr = "0" + monthOfYear;
                        } else {
                            monthStr = "" + monthOfYear;
                        }
                        if (dayOfMonth == 0) {
                            dateStr = "0" + dayOfMonth;
                        } else if ((int) (Math.log10(dayOfMonth) + 1) == 1) {
                            dateStr = "0" + dayOfMonth;
                        } else {
                            dateStr = "" + dayOfMonth;
                        }
                        yearStr = "" + year;
                        colorDate.setText(yearStr + "-" + monthStr + "-" + dateStr);
                    }
                }, dateYear, dateMonth, dateDay);
                datePickerDialog.show();
            }
        });
        // Tapping the time field opens the same picker and formatting as the time label.
        colorTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
                selectedMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(RatingActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hours,
                                          int minutes) {
                        String hoursStr;
                        String minutesStr;
                        if (hours == 0) {
                            hoursStr = "0" + hours;
                        } else if ((int) (Math.log10(hours) + 1) == 1) {
                            hoursStr = "0" + hours;
                        } else {
                            hoursStr = "" + hours;
                        }
                        if (minutes == 0) {
                            minutesStr = "0" + minutes;
                        } else if ((int) (Math.log10(minutes) + 1) == 1) {
                            minutesStr = "0" + minutes;
                        } else {
                            minutesStr = "" + minutes;
                        }
                        colorTime.setText(hoursStr+ ":" + minutesStr);
                    }
                }, selectedHour, selectedMinute, true);
                timePickerDialog.show();
            }
        });
        cancelSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheduleDialog != null) {
                    scheduleDialog.dismiss();
                }
            }
        });
        scheduleCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shared progress dialog with a fresh instance, and the later dismiss
                // calls in this flow act on this one.
                progressDialog = new ProgressDialog(RatingActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Scheduling your call...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
                String dateStr = colorDate.getText().toString();
                String timeStr = colorTime.getText().toString();
                String notes = colorNotes.getText().toString();
                // Both a date and a time are required. Missing either one closes the progress
                // dialog and leaves the schedule dialog open.
                if (dateStr.equals("") || dateStr.equals(null) || timeStr.equals("") || timeStr.equals(null)) {
                    Toast.makeText(RatingActivity.this,"Required information is missing", Toast.LENGTH_SHORT).show();
                    progressDialog.hide();
                    progressDialog.dismiss();
                } else {
                    // Date and time joined by one space, for example the date text followed by "
                    // 09:05".
                    final String timeStamp = dateStr + " " + timeStr;
                    final String schedNotes = notes;
                    if (scheduleDialog != null) {
                        // The digits-only number is written back into the field, which the
                        // parameter builder below then reads.
                        clientNumber = clientNumber.replaceAll("[^0-9]", "");
                        Request<String> postStringRequest = new PostStringRequest(Request.Method.POST, "https://app.example/api/scheduleCallDialer_androidlive.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String s) {
                                        JSONObject responseObject;
                                        try {
                                            responseObject = new JSONObject(s);
                                            String result = responseObject.getString("status");
                                            // Only a "success" status closes the schedule dialog.
                                            // Any other status keeps it open with its fields
                                            // filled, so the user can submit again.
                                            if (result.equals("success")) {
                                                progressDialog.hide();
                                                progressDialog.dismiss();
                                                scheduleDialog.dismiss();
                                                Toast.makeText(RatingActivity.this,"Call scheduled sucessfully",Toast.LENGTH_SHORT).show();
                                            }
                                            else {
                                                progressDialog.hide();
                                                progressDialog.dismiss();
                                                Toast.makeText(RatingActivity.this,"Oops! Something went wrong",Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            progressDialog.hide();
                                            progressDialog.dismiss();
                                        }

                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        Toast.makeText(RatingActivity.this,"Please check your network connection!",Toast.LENGTH_SHORT).show();
                                        progressDialog.hide();
                                        progressDialog.dismiss();

                                    }
                                }) {
                            @Override
                            protected Map<String, String> r() {
                                // Sends the player id, "android" set to "yes", "tz" set to the
                                // literal "tz", and the built timestamp, the digits-only number
                                // and the notes.
                                Map<String, String> params = new HashMap<>();
                                params.put("playerid", ActivityTracker.playerId);
                                params.put("android", "yes");
                                params.put("tz","tz");
                                params.put("datetime",timeStamp);
                                params.put("callto",clientNumber);
                                params.put("notes",schedNotes);
                                return params;
                            }
                        };
                        postStringRequest.setRetryPolicy(new RequestRetryPolicy(30000, 1, 1.0F));
                        ApplicationController.getInstance().addToRequestQueue(postStringRequest);
                    }
                }

            }
        });
        scheduleDialog.show();
    }

    /**
     * Has the View-parameter signature that XML onClick attributes require. It saves with
     * checkAndCall false, which shows progress and closes the screen once the request completes.
     */
    public void submitRating(View view) {
        saveCallRating(false);
    }

    /**
     * Request code 0 marks this as the call-outcome pick in onActivityResult.
     */
    public void selectCallOutcome(View view) {
        Intent intent = new Intent(this, CallOutcomes.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the same outcome screen with the "isHubspotDisposition" flag set, and tags the result
     * with request code 1.
     */
    public void selectHubspotDisposition(View view) {
        Intent intent = new Intent(this,CallOutcomes.class);
        intent.putExtra("isHubspotDisposition", true);
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 replaces the outcome button's placeholder with the chosen outcome, which
        // satisfies the required check in saveCallRating. Its text is also what is later sent as
        // "disposition_code".
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String callOutcome = data.getStringExtra("keyName");
                outcomeButton.setText(callOutcome);
                outcomeButton.setBackgroundColor(getResources().getColor(R.color.green_p));
            }
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Id and label are stored together, and the label becomes the button text.
                // Returning a null or empty label keeps the three extra save parameters from being
                // sent.
                hubspotDispositionId = data.getStringExtra("hubspot_disposition_id");
                hubspotDispositionLabel = data.getStringExtra("hubspot_disposition_label");
                hubspotButton.setText(hubspotDispositionLabel);
                hubspotButton.setBackgroundColor(getResources().getColor(R.color.green_p));
            }
        }
        // Code 80 is handled whatever the result code is. A null intent throws inside the try and
        // is ignored, so contactName keeps any earlier pick.
        if (requestCode  == 80) {
            try {
                contactName = data.getStringExtra("result");
            } catch (Exception ignored) {
            }
            if (contactName != null) {
                // Fills the contact name field only. saveCallRating does not read this field.
                contactEdit.setText(""+contactName);
            }
        }
    }

    public void onBackPressed() {
        // In required mode the back key only shows a toast. The screen then closes through the
        // save paths or the save-and-call path instead.
        if (isOutcomeRequired) {
            Toast.makeText(this, "Please submit call disposition details.",Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in onCreate.
        ActivityTracker.unregisterReceiver(this,phoneStateReceiver);
        super.onDestroy();
        // The progress dialog is dismissed if a request is still in flight when the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        ActivityTracker.onResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any showing progress dialog when the screen stops. A late response's dismiss
        // then acts on a dialog that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
