/*
 * Composes a text message to one or more numbers, optionally with up to five media attachments
 * uploaded to Amazon S3, and posts it to the server either for immediate sending or for a chosen
 * future time. onCreate wires the views and loads a local HTML page in a WebView whose script
 * counts SMS segments and reports back through a JavaScript bridge. A number passed in the intent
 * is split by applyPhoneCountry into a country picker setting and a national part, and
 * normalizeNumber joins them again at send time. Picked or captured media goes through
 * onActivityResult, which converts or compresses it by MIME type, then addAttachment enforces the
 * count and size limits and uploadAttachment fills one of five slots held in three slot-keyed maps
 * that removeAttachment keeps contiguous. The message text is saved as a draft in shared
 * preferences, keyed by the user's phone, on back, pause and stop, and is restored when the page
 * finishes loading.
 */
package com.obvezo.justcall;

import io.michaelrocks.libphonenumber.android.Phonenumber;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rilixtech.CountryCodePicker;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import c4.CompressListener;
import c4.Priority;
import c4.VideoCompressor;
import e4.CompressConfig;
import k4.RetryPolicy;
import l4.PostStringRequest;
import com.bumptech.glide.Glide;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ActivityTracker;
import common.SavedRepliesSheet;
import common.SessionPrefs;
import common.UploadHelper;

public class ComposesmsAcitvity extends AppCompatActivity {

    /**
     * recipeints holds the recipient list as typed or picked, with numbers separated by commas;
     * message holds the body that is counted, saved as a draft and sent.
     */
    private EditText recipeints, message;
    private CoordinatorLayout messageCoordinator;
    /**
     * One spinner dialog serves uploads, sending and scheduling; its text is rewritten before each
     * show, and it is dismissed by the response, error or first-progress callbacks.
     */
    ProgressDialog progressDialog = null;
    /**
     * Static, so every instance shares it; onCreate replaces it with a utility built from this
     * activity, and uploadAttachment uses whichever one was set last.
     */
    static  TransferUtility  transferUtility;
    private RelativeLayout progressLayout;
    private WebView webView;
    private MaterialProgressBar progressBar;
    private TextView progressSizeText, progressPercentText;
    /**
     * Read once when the class loads; setupWebView applies it to the compose WebView's JavaScript
     * setting.
     */
    static boolean javaScriptEnabled = AppConfig.debugEnabled;
    private TextView smsCounterText;
    /**
     * Created once per instance at construction; the same object is registered in onCreate and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver networkReceiver = ActivityTracker.createReceiver(this);
    private CountryCodePicker countryCodePicker;
    String logTag ="ComposesmsAcitvity.java";
    /**
     * True only when the intent supplied a number; it turns on the parsing in normalizeNumber and
     * swaps the contact picker for the country picker.
     */
    private boolean prepopulatedRecipient = false;
    private RelativeLayout contactPicker;
    private SavedRepliesSheet savedReplies;
    /**
     * Running total of attachment sizes in whole megabytes as computed by addAttachment;
     * removeAttachment and failed uploads subtract from it again.
     */
    private float totalSize = 0;

    static UploadHelper uploadHelper;
    /**
     * Number of slots in use, from 0 to 5; after addAttachment increments it, it is also the slot
     * number that the completed upload fills.
     */
    private int numberOfattachments = 0;
    /**
     * The three maps are keyed by slot number 1 to 5 and move together: size in megabytes, public
     * URL of the upload, and MIME type sent with it.
     */
    private HashMap<Integer, Long> attachmentSize = new HashMap<Integer, Long>();
    private HashMap<Integer, String> attachmentMimeType = new HashMap<Integer, String>();
    private HashMap<Integer, String> attachmentUrls = new HashMap<Integer, String>();
    /**
     * One thumbnail per slot, in slot order; removeAttachment locates them by the resource names
     * mms_image1 to mms_image5.
     */
    private ImageView mmsImage1, mmsImage2, mmsImage3, mmsImage4, mmsImage5;
    /**
     * Rebuilds an international number from the national part in the field and the picker's
     * country, but only for a prepopulated recipient; typed or picked lists, including comma
     * lists, are returned unchanged. Example: with the picker on a region whose dial code is 44
     * and the field holding 7911123456, parsing gives national number 7911123456 and the result is
     * "+447911123456".
     */
    private String normalizeNumber(String toNumber) {
        if (!prepopulatedRecipient)
            return toNumber;
        // A 3- or 4-character entry counts as an extension and becomes "", matching the rule in
        // applyPhoneCountry.
        if (!(toNumber.length() == 3 || toNumber.length() == 4)) {

            String mCountryNumber = countryCodePicker.getSelectedCountryCode();
            String countrycode = countryCodePicker.getSelectedCountryNameCode();
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(ComposesmsAcitvity.this);
            String nationalNumber = toNumber;
            try {
                // Parses against the picker's two-letter region. On NumberParseException,
                // nationalNumber keeps the raw text, so the result is still "+" plus the dial code
                // plus whatever was typed.
                Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(toNumber, countrycode);

                nationalNumber = Long.toString(swissNumberProto.getNationalNumber());
                // getNationalNumber is a long and drops leading zeros, so they are put back when
                // the number carries an Italian leading zero; for example, national 612345678 with
                // one leading zero becomes "0612345678".
                if (swissNumberProto.isItalianLeadingZero() == true) {
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i < swissNumberProto.getNumberOfLeadingZeros(); i++) {
                        s.append('0');
                    }
                    s.append(nationalNumber);
                    nationalNumber = s.toString();
                }
            } catch (NumberParseException e) {

            }
            // An empty or blank national part yields "", which sendcomposemessage reports as
            // "Please enter a valid number".
            if (nationalNumber.trim().equals(""))
                toNumber = "";
            else
                toNumber = "+" + mCountryNumber + nationalNumber;
        } else
            toNumber = "";

        return toNumber;
    }
    /**
     * Compresses the given videos into the public Movies directory and sends each result to
     * addAttachment with the MIME type of the picked file. A compressed file over 600 KB is
     * deleted and refused, so only clips under that limit reach the upload.
     */
    private void compressVideos(List<Uri> uris, final String mimeType){
        final ProgressDialog pd = new ProgressDialog(ComposesmsAcitvity.this);
        // Horizontal dialog, created here, shown when compression starts, and dismissed on success
        // or failure.
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("Compressing Video");
        pd.setProgress(0);
        VideoCompressor.compress(getApplicationContext(), uris, false, Environment.DIRECTORY_MOVIES, new CompressListener() {
            @Override public void onStart(int index) {
                pd.show();
            }
            @Override
            public void onSuccess(int index, long size, String path) {
                pd.dismiss();
                File file = new File(path);
                long fileSize = file.length();
                // Integer division truncates to whole kilobytes: 614,400 bytes is exactly 600 KB
                // and passes, while 615,424 bytes is 601 KB and is rejected.
                fileSize = fileSize / 1024; //in Kb
                if (fileSize > 600) {
                    if(file.exists()){
                        file.delete();
                    }
                    Toast.makeText(ComposesmsAcitvity.this, "File size limit exceeded.Allowed size of non image attachment is 600kb", Toast.LENGTH_SHORT).show();
                } else {
                    addAttachment(path, mimeType);
                }

            }
            @Override public void onFailure(int index, String failureMessage) {
                pd.dismiss();
                Toast.makeText(ComposesmsAcitvity.this, "Video compression failed", Toast.LENGTH_SHORT).show();
            }
            // The bar moves only when the rounded percent is a multiple of 5. For example, 37.4
            // rounds to 37 and is skipped, while 39.6 rounds to 40 and is shown.
            @Override public void onProgress(int index, float percent) {
                int p = Math.round(percent);
                if(percent<=100 && p%5==0) {
                    pd.setProgress(p);
                }
            }
            @Override public void onCancelled(int index) { }
        }, new CompressConfig(Priority.VERY_LOW,null,false,null,false,false,null,null));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate and setContentView must come before any findViewById below, or every
        // lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composesms_acitvity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed()); // the up arrow leaves as Back does, saving the draft
        setTitle("Compose");
        recipeints = findViewById(R.id.recipient_list);
        message = findViewById(R.id.compose_message);

        messageCoordinator = findViewById(R.id.messageCoordinator);
        // Not cancelable, so the user cannot close it while a request or upload is running; each
        // of those paths dismisses it itself.
        progressDialog = new ProgressDialog(ComposesmsAcitvity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Verifying ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressBar = (MaterialProgressBar)findViewById(R.id.progress_bar);
        progressSizeText = (TextView)findViewById(R.id.progress_size_text);
        progressPercentText = (TextView)findViewById(R.id.progress_percent_text);
        progressLayout = (RelativeLayout)findViewById(R.id.progress_layout);
        smsCounterText = findViewById(R.id.sms_text_counter);
        countryCodePicker = findViewById(R.id.country_code_picker);
        contactPicker = findViewById(R.id.contact_picker_layout);
        savedReplies = new SavedRepliesSheet();

        mmsImage1 = (ImageView)findViewById(R.id.mms_image1);
        mmsImage2 = (ImageView)findViewById(R.id.mms_image2);
        mmsImage3 = (ImageView)findViewById(R.id.mms_image3);
        mmsImage4 = (ImageView)findViewById(R.id.mms_image4);
        mmsImage5 = (ImageView)findViewById(R.id.mms_image5);

        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(ComposesmsAcitvity.this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getUserEmail(ComposesmsAcitvity.this));

        recipeints.setCursorVisible(true);
        // Both are static, so opening another compose screen replaces the helper and the transfer
        // utility that earlier instances use.
        uploadHelper = new UploadHelper();
        transferUtility = uploadHelper.createTransferUtility(this);

        ActivityTracker.register(this, networkReceiver);

        // The page loads asynchronously. Its finish later calls restoreDraft, which overwrites
        // whatever is in the message field by then.
        setupWebView();

        // The "tocompose" extra carries a number when the screen is opened for a specific contact.
        // Without extras, numbers stays "".
        Bundle bundle = ComposesmsAcitvity.this.getIntent().getExtras();
        String numbers = "";
        if (bundle != null) {
            numbers = bundle.getString("tocompose");
        }
        // With no number, the user types or picks recipients freely. The country picker is hidden
        // and normalizeNumber leaves the list as entered.
        if (numbers.equals("")) {
            prepopulatedRecipient = false;
            countryCodePicker.setVisibility(View.GONE);
        }
        else {



            // applyPhoneCountry sets the picker to the number's country and returns only the
            // national part for the field. normalizeNumber adds the dial code back when sending,
            // so the two methods must stay in step.
            String torecipeints = applyPhoneCountry(numbers);
            prepopulatedRecipient = true;
            contactPicker.setVisibility(View.GONE);
            recipeints.setText(torecipeints);
            recipeints.setHint("Phone number");
        }
        contactPicker.setOnClickListener(view -> onContactPickerClick(view));

        // A long press on a thumbnail removes that slot. The index passed must equal the view's
        // position, because removeAttachment shifts every later slot down by one.
        findViewById(R.id.mms_image1).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeAttachment(1,R.id.mms_image1);
                return true;
            }
        });
        findViewById(R.id.mms_image2).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeAttachment(2,R.id.mms_image2);
                return true;
            }
        });
        findViewById(R.id.mms_image3).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeAttachment(3,R.id.mms_image3);
                return true;
            }
        });
        findViewById(R.id.mms_image4).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeAttachment(4,R.id.mms_image4);
                return true;
            }
        });
        findViewById(R.id.mms_image5).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeAttachment(5,R.id.mms_image5);
                return true;
            }
        });
        // Camera and attach buttons appear only when the stored MMS status is exactly 1. Any other
        // value hides both.
        int mmsStatus =  SessionPrefs.getMmsStatus(ComposesmsAcitvity.this);
        if (mmsStatus == 1) {
            findViewById(R.id.compose_camera).setVisibility(View.VISIBLE);
            findViewById(R.id.compose_attach).setVisibility(View.VISIBLE);

        }
        else {
            findViewById(R.id.compose_camera).setVisibility(View.GONE);
            findViewById(R.id.compose_attach).setVisibility(View.GONE);

        }
        // On every change, the whole body is URL-encoded and handed to the page's getSmsCount,
        // which reports back through updateSmsCounter. Encoding keeps quotes and line breaks from
        // ending the single-quoted script literal; for example, it's becomes it%27s and spaces
        // become plus signs.
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String msg  = urlEncode(message.getText().toString());
                webView.evaluateJavascript("getSmsCount('" + msg + "');", null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, before the activity is torn down.
        ActivityTracker.unregister(this, networkReceiver);
        super.onDestroy();
    }

    /**
     * Appends the number the contact picker returns in the "result" extra, adding a comma only
     * when needed. For example, "111" plus 222 gives "111,222", and "111," plus 222 also gives
     * "111,222". Any exception is printed and leaves the field unchanged.
     */
    private void appendRecipient(Intent data) {
        try {
            String result = data.getStringExtra("result");
            String old_recipients = recipeints.getText().toString();
            if (old_recipients.equals("")) {
                recipeints.setText(result);
            } else {
                String last = old_recipients.substring(old_recipients.length() - 1);
                if (last.equals(",")) {
                    String newnumbers = old_recipients.concat(result);
                    recipeints.setText(newnumbers);
                } else {
                    String newnumbers = old_recipients.concat("," + result);
                    recipeints.setText(newnumbers);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     Copies the content behind the given uri to a temp file in the app's data directory
     and returns the path of that file, or null if it could not be copied.
     */
    private String copyUriToTempFile(Context context, Uri uri, String format) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        // The file name is fixed per extension, so each copy overwrites the last one. A PDF, for
        // example, always lands in temp_file.pdf in the app's data directory.
        final String tempFileName = "temp_file." + format;
        String appDir = context.getApplicationInfo().dataDir;
        String localPath = appDir + File.separator + tempFileName;
        File file = new File(localPath);

        try {
            InputStream inputStream = contentResolver.openInputStream(uri);

            if (inputStream == null) {
                return null;
            }
            OutputStream outputStream = new FileOutputStream(file);
            int read;
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read reports no more bytes (0 or -1).
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Refreshed from session preferences on every applyPhoneCountry call, and used as the picker's
     * fallback region.
     */
    private String defaultCountryCode;
    /**
     * Turns an incoming number into the national part shown in the field and sets the country
     * picker to match. A leading "+" is removed and the digits are parsed with "+" in front and no
     * default region, so they must begin with a calling code. Null or empty input returns "", and
     * 3 or 4 digits are refused as an extension. If the parse is valid, the national significant
     * number is returned. If the parse is invalid or throws, the picker falls back to the default
     * region and the digits are returned without the "+".
     */
    private String applyPhoneCountry(String toNumber) {
        defaultCountryCode = SessionPrefs.getCountryNameCode(ComposesmsAcitvity.this);
        if (toNumber!= null && toNumber.length() > 0) {
            if (toNumber.charAt(0) == '+') {
                toNumber = toNumber.substring(1);
            }
            if (toNumber.length() == 3 || toNumber.length() == 4) {
                Toast.makeText(ComposesmsAcitvity.this, "Cannot send message to extension numbers", Toast.LENGTH_SHORT).show();
                toNumber = "";
            } else {
                {
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(ComposesmsAcitvity.this);
                        String number = "+" + toNumber;
                        Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(number, null);
                        boolean isValid = phoneUtil.isValidNumber(swissNumberProto);
                        if (isValid) {
                            // Calling codes 1 and 44 are each shared by several regions, so a
                            // fixed region is chosen for them. Any other code is resolved by
                            // setCountryForPhoneCode.
                            if (swissNumberProto.getCountryCode() == 1)
                                countryCodePicker.setCountryForNameCode("US");
                            else if (swissNumberProto.getCountryCode() == 44)
                                countryCodePicker.setCountryForNameCode("GB");
                            else
                                countryCodePicker.setCountryForPhoneCode(swissNumberProto.getCountryCode());
                            // with the leading zero a country keeps (Italy), which normalizeNumber reads back
                            toNumber = phoneUtil.getNationalSignificantNumber(swissNumberProto);
                        } else {

                            countryCodePicker.setCountryForNameCode(defaultCountryCode);
                        }
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                        countryCodePicker.setCountryForNameCode(defaultCountryCode);                    }
                }
            }
        }else
            toNumber ="";
        return toNumber;
    }

    /**
     * State of the scheduling sheet; showScheduleSheet resets it each time the sheet opens.
     */
    private BottomSheetDialog scheduleSheet;
    private Calendar scheduledTime, now;
    private int selectedMinute = 0, selectedYear = 0, selectedHour = 0, selectedMonth = 0, selectedDay = 0;
    /**
     * Sends the same request as sendcomposemessage, adding send_later set to 1 and the date_time
     * string from the sheet. The text passed in is the trimmed copy taken when the sheet opened,
     * not the current field. Validation order: empty body with no uploaded attachment, then an
     * empty recipient list; each shows a red snackbar and sends nothing.
     */
    private void scheduleMessage(String scheduleDate, String currentMessage) {
        String recipientsList = recipeints.getText().toString();
        String msg = currentMessage;
        String typesList = "";
        String mms = "";
        // Each map is joined with commas, or replaced by the literal string "null" when it is
        // empty. For example, two JPEG slots give "image/jpeg,image/jpeg". The final substring
        // drops the trailing comma.
        if (attachmentMimeType.size() > 0) {
            for (int i : attachmentMimeType.keySet()) {
                typesList = typesList + attachmentMimeType.get(i) + ",";
            }
            typesList = typesList.substring(0, typesList.length() - 1);
        } else {
            typesList = "null";
        }


        if (attachmentUrls.size() > 0) {
            for (int i : attachmentUrls.keySet()) {
                mms = mms + attachmentUrls.get(i) + ",";
            }
            mms = mms.substring(0, mms.length() - 1);
        } else {
            mms = "null";
        }

        // The sender number comes from the session, and the same value keys the saved draft.
        String phone_no = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);

        if (msg.equals("") && attachmentUrls.size() == 0) {
            Snackbar snackbar = Snackbar.make(messageCoordinator, "Please enter something to send", Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_color));
        } else if (recipientsList.equals("")) {
            Snackbar snackbar = Snackbar.make(messageCoordinator, "Recipient list cannot be empty ", Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_color));
        } else {
            // A trailing comma left by appendRecipient is dropped: "111,222," becomes "111,222".
            String last = recipientsList.substring(recipientsList.length() - 1);
            if (last.equals(",")) {
                recipientsList = recipientsList.substring(0, recipientsList.length() - 1);
            }
            recipientsList = normalizeNumber(recipientsList);
            progressDialog.setMessage("Scheduling Text ...");
            progressDialog.show();
            final String finalRecipientsList = recipientsList;
            final String finalMsg = msg;
            final String finalMms = mms;
            final String finalTypesList = typesList;
            // The response is first read as a JSON object keyed "0" for the status and "2" for the
            // error text. If it is not an object, it is read as an array with the status at index
            // 0 and the message at index 2.
            Request<String> scheduleRequest = new PostStringRequest(Request.Method.POST, "https://app.sms-service.example/mobile/api/sendmessagev2_androidlive.php",
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                String status = obj.getString("0");
                                // On success the field is cleared before finish, so the draft
                                // saved by onPause is empty.
                                if (status.equals("success")) {
                                    progressDialog.dismiss();
                                    message.setText("");
                                    Toast.makeText(ComposesmsAcitvity.this, "Your sms has been sent!", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    String replyMessage = obj.getString("2");
                                    progressDialog.dismiss();
                                    Snackbar snackbar = Snackbar.make(messageCoordinator, replyMessage, Snackbar.LENGTH_SHORT);
                                    snackbar.show();
                                    View sbView = snackbar.getView();
                                    sbView.setBackgroundColor(ContextCompat.getColor(ComposesmsAcitvity.this, R.color.danger_color));
                                }
                            } catch (JSONException e1) {
                                // Reached when the response is not a JSON object; it tries the
                                // array form described above.
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    String status = (String) jsonArray.get(0);
                                    if (status.equals("success")) {
                                        progressDialog.dismiss();
                                        message.setText("");
                                        Toast.makeText(ComposesmsAcitvity.this, "Message scheduled!", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        String replyMessage = (String) jsonArray.get(2);
                                        progressDialog.dismiss();
                                        Snackbar snackbar = Snackbar.make(messageCoordinator, replyMessage, Snackbar.LENGTH_SHORT);
                                        snackbar.show();
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(ContextCompat.getColor(ComposesmsAcitvity.this, R.color.danger_color));
                                    }
                                } catch (JSONException ignore) {

                                }
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        // A network failure only closes the dialog; the typed text and attachments
                        // stay for another try.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                        }
                    }
            ) {
                // Returns this request's key/value map: player id, recipients, sender, body,
                // joined URLs and MIME types, send_later set to 1 and the formatted date_time.
                @Override
                protected Map<String, String> r() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("playerid", ActivityTracker.playerId);
                    params.put("to", finalRecipientsList);
                    params.put("from", phone_no);
                    params.put("body", finalMsg);
                    params.put("mms", finalMms);
                    params.put("mime", finalTypesList);
                    params.put("send_later", "1");
                    params.put("date_time", scheduleDate);
                    return params;
                }
            };
            scheduleRequest.setRetryPolicy(new RetryPolicy(30000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(scheduleRequest);
        }
    }
    
    /**
     * Replaces each placeholder with its value, sanitizes the result and puts it in the message
     * field. An empty value leaves its placeholder in place. Pattern.quote makes the braces
     * literal, and quoteReplacement keeps a "$" or "\" in a name from being read as a group
     * reference. For example, "Hi {{firstname}}" with fname "Ann" becomes "Hi Ann".
     */
    private void fillMergeFields(String msg, String fname, String lname, String email, String user_fname, String user_lname) {
        if (!fname.equals("")) {
            msg = msg.replaceAll(Pattern.quote("{{firstname}}"), Matcher.quoteReplacement(fname));
        }
        if (!lname.equals("")) {
            msg = msg.replaceAll(Pattern.quote("{{lastname}}"), Matcher.quoteReplacement(lname));
        }
        if (!email.equals("")) {
            msg = msg.replaceAll(Pattern.quote("{{email}}"), Matcher.quoteReplacement(email));
        }
        if (!user_fname.equals("")) {
            msg = msg.replaceAll(Pattern.quote("{{user_fname}}"), Matcher.quoteReplacement(user_fname));
        }

        if (!user_lname.equals("")) {
            msg = msg.replaceAll(Pattern.quote("{{user_lname}}"), Matcher.quoteReplacement(user_lname));
        }
        msg = ActivityTracker.sanitize(msg);
        message.setText(msg);
    }


    /**
     * Builds the date, hour and minute sheet. The listeners copy choices into the selected fields,
     * and confirm turns them into a date-time string for scheduleMessage. The current time is
     * captured once, when the sheet opens, and the confirm check compares against it.
     */
    private void showScheduleSheet(String currentMessage) {
        scheduleSheet = new BottomSheetDialog(ComposesmsAcitvity.this);
        scheduleSheet.setContentView(R.layout.schedule_sheet);
        selectedMinute = 0; selectedYear = 0;selectedHour = 0; selectedMonth = 0;  selectedDay = 0;
        now = Calendar.getInstance();
        scheduledTime = Calendar.getInstance();
        DatePicker datePicker = scheduleSheet.findViewById(R.id.schedule_datepicker);
        Spinner minute = scheduleSheet.findViewById(R.id.schedule_minute);
        Spinner hour = scheduleSheet.findViewById(R.id.schedule_hour);
        Button confirm = scheduleSheet.findViewById(R.id.schedule_confirm);
        Button cancel = scheduleSheet.findViewById(R.id.schedule_cancel);
        // One second before now, so today stays selectable.
        datePicker.setMinDate(now.getTimeInMillis() - 1000);
        String [] minuteArray = new String[]{"00","15","30","45"};
        // Hours 0 to 23 and minutes in quarter steps; the listeners parse the chosen strings back
        // to ints.
        String [] hourArray = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};
        ArrayAdapter hourAdapter = new ArrayAdapter(ComposesmsAcitvity.this,android.R.layout.simple_spinner_dropdown_item,hourArray);
        ArrayAdapter minuteAdapter = new ArrayAdapter(ComposesmsAcitvity.this,android.R.layout.simple_spinner_dropdown_item,minuteArray);
        hour.setAdapter(hourAdapter);
        minute.setAdapter(minuteAdapter);
        // DatePicker only calls its listener when the date changes, so the starting day is copied
        // in here.
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH);
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                        selectedYear = i;
                        selectedMonth = i1;
                        selectedDay = i2;
                    }
                });
        hour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedHour = Integer.parseInt((String) adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedHour = 0;
            }
        });
        minute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMinute = Integer.parseInt((String) adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedMinute = 0;
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seconds are set to 0, but milliseconds keep the value from getInstance. Example:
                // the sheet opened at 14:10; today at 14:00 is refused, and 14:15 is accepted.
                scheduledTime.set(selectedYear,selectedMonth,selectedDay,selectedHour,selectedMinute,0);
                if (scheduledTime.compareTo(now)<=0){
                    Toast.makeText(ComposesmsAcitvity.this,"Please select a future date",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Formats device-local wall time as yyyy-MM-dd HH:mm:ss with no zone in the
                    // string, since the formatter uses the zone of now.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sdf.setTimeZone(now.getTimeZone());
                    scheduleMessage(sdf.format(scheduledTime.getTime()),currentMessage);
                    scheduleSheet.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scheduleSheet.dismiss();
            }
        });
        scheduleSheet.show();
    }
    /**
     * Converts the size to whole megabytes with two integer divisions, so a 900 KB file counts as
     * 0 and a 5.9 MB file as 5. The counter and total are raised first, then rolled back if there
     * would be more than five attachments or the total would exceed 5. Example: total 4, adding 2
     * gives 6, so the file is refused and the total returns to 4. Otherwise the upload starts, and
     * the counter already holds the slot it will fill.
     */
    private void addAttachment(String fileName, String mime) {
        File file = new File(fileName);
        long file_size = (file.length() / 1024)/1024;
        numberOfattachments++;
        totalSize += file_size;
        if(numberOfattachments > 5) {
            Toast.makeText(ComposesmsAcitvity.this, "You can only add upto 5 attachments", Toast.LENGTH_SHORT).show();
            numberOfattachments--;
            totalSize -= file_size;
        } else if(totalSize > 5) {
            numberOfattachments--;
            totalSize -= file_size;
            Toast.makeText(ComposesmsAcitvity.this, "The total size of attachments should be less than 5 MB. This file was " + file_size + " MB in size.", Toast.LENGTH_SHORT).show();

        } else {
            //upload to amazon
            uploadAttachment(fileName, file_size, mime);
        }
    }
    /**
     * Uploads the file under a random 7-character key and shows its progress. When the transfer
     * completes, it fills the slot named by numberOfattachments at that moment. That slot gets a
     * Glide thumbnail from the local path and entries in the size, URL and MIME maps; the URL is
     * the fixed bucket path plus the key.
     */
    private void uploadAttachment(final String filename, final long file_size, final String mime_type) {
        final String key = uploadHelper.randomKey(7);
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.Q(mime_type);
        final File file = new File(filename);
        final TransferObserver observer = transferUtility.k(key, file, objectMetadata);
        progressDialog.setMessage("Uploading ...");
        progressDialog.show();
        observer.setTransferListener(new TransferListener()
        {
            @Override
            public void onStateChanged(int i, TransferState transferState) {
                // Only COMPLETED is handled; every other state change is ignored here.
                if (TransferState.COMPLETED == transferState) {
                    // Compressed videos are written by compressVideos only for this upload, so the
                    // local copy is deleted once it is done.
                    if (mime_type.startsWith("video")) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    String pathToFile = "https://s3.amazonaws.com/attachments-bucket/"+key;

                    progressBar.setVisibility(View.INVISIBLE);
                    progressLayout.setVisibility(View.INVISIBLE);
                    findViewById(R.id.recyclerViewImage).setVisibility(View.VISIBLE);


                    // The five blocks are identical except for the slot number and its views; only
                    // the one matching the current count runs.
                    if (numberOfattachments == 1) {
                        findViewById(R.id.mms_image1).setVisibility(View.VISIBLE);
                        findViewById(R.id.mms_remove1).setVisibility(View.VISIBLE);
                        Glide.with(ComposesmsAcitvity.this).load(filename).centerCrop().placeholder(R.drawable.ic_insert_drive_file_black_24dp).into(mmsImage1);
                        attachmentSize.put(numberOfattachments, file_size);
                        attachmentUrls.put(numberOfattachments, pathToFile);
                        attachmentMimeType.put(numberOfattachments, mime_type);
                    }

                    findViewById(R.id.recyclerViewImage).setVisibility(View.VISIBLE);

                    if (numberOfattachments == 2) {
                        findViewById(R.id.mms_image2).setVisibility(View.VISIBLE);
                        findViewById(R.id.mms_remove2).setVisibility(View.VISIBLE);
                        Glide.with(ComposesmsAcitvity.this).load(filename).centerCrop().placeholder(R.drawable.ic_insert_drive_file_black_24dp).into(mmsImage2);
                        attachmentSize.put(numberOfattachments, file_size);
                        attachmentUrls.put(numberOfattachments, pathToFile);
                        attachmentMimeType.put(numberOfattachments, mime_type);
                    }


                    if (numberOfattachments == 3) {
                        findViewById(R.id.mms_image3).setVisibility(View.VISIBLE);
                        findViewById(R.id.mms_remove3).setVisibility(View.VISIBLE);
                        Glide.with(ComposesmsAcitvity.this).load(filename).centerCrop().placeholder(R.drawable.ic_insert_drive_file_black_24dp).into(mmsImage3);
                        attachmentSize.put(numberOfattachments, file_size);
                        attachmentUrls.put(numberOfattachments, pathToFile);
                        attachmentMimeType.put(numberOfattachments, mime_type);
                    }

                    if (numberOfattachments == 4) {
                        findViewById(R.id.mms_image4).setVisibility(View.VISIBLE);
                        findViewById(R.id.mms_remove4).setVisibility(View.VISIBLE);
                        Glide.with(ComposesmsAcitvity.this).load(filename).centerCrop().placeholder(R.drawable.ic_insert_drive_file_black_24dp).into(mmsImage4);
                        attachmentSize.put(numberOfattachments, file_size);
                        attachmentUrls.put(numberOfattachments, pathToFile);
                        attachmentMimeType.put(numberOfattachments, mime_type);
                    }

                    if (numberOfattachments == 5) {
                        findViewById(R.id.mms_image5).setVisibility(View.VISIBLE);
                        findViewById(R.id.mms_remove5).setVisibility(View.VISIBLE);
                        Glide.with(ComposesmsAcitvity.this).load(filename).centerCrop().placeholder(R.drawable.ic_insert_drive_file_black_24dp).into(mmsImage5);
                        attachmentSize.put(numberOfattachments, file_size);
                        attachmentUrls.put(numberOfattachments, pathToFile);
                        attachmentMimeType.put(numberOfattachments, mime_type);
                    }
                }
            }

            // The first progress event swaps the spinner for the in-layout bar and hides the
            // thumbnail row. The percent is truncated: 1,572,864 of 3,145,728 bytes gives 50%. The
            // labels use whole megabytes by integer division, giving "1 MB/ 3 MB".
            @Override
            public void onProgressChanged(int i, long l, long l1) {
                if(progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.recyclerViewImage).setVisibility(View.INVISIBLE);
                double progressValue = Double.valueOf(l) / Double.valueOf(l1);
                progressValue = progressValue * 100;
                int val = (int) progressValue;
                progressBar.setProgress(val);
                String progressPercentage = String.valueOf(val);
                int fileSizeInMb = (int)l1 / 1048576;
                int bytesUploaded = (int)l / 1048576;
                String totalMb = String.valueOf(fileSizeInMb);
                String uploadedProgressValue = String.valueOf(bytesUploaded) + " MB/ " + totalMb + " MB";
                progressSizeText.setVisibility(View.VISIBLE);
                progressSizeText.setText(uploadedProgressValue);
                progressPercentText.setVisibility(View.VISIBLE);
                progressPercentText.setText(progressPercentage + "%");
            }

            // Rolls back the count and size that addAttachment reserved, so the slot can be filled
            // again.
            @Override
            public void onError(int i, Exception e) {
                Log.e(logTag, "onError: ", e);
                if(progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                numberOfattachments--;
                totalSize -= file_size;
                Toast.makeText(ComposesmsAcitvity.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 0 means take a photo, 1 means pick a file. Permission callbacks read it to decide what to
     * open once access is granted.
     */
    private int mediaPickMode = 0;
    /**
     * Opens the system content picker limited to the listed image, video and PDF types. Request
     * code 1123 routes the result to the file branch of onActivityResult.
     */
    public void openFilePicker() {
        Intent intentFilePicker = new Intent(Intent.ACTION_GET_CONTENT);
        intentFilePicker.setType("file/*");
        String[] mimeTypes = { "image/jpeg", "image/gif", "image/png", "image/bmp", "video/mpeg", "video/mp4", "video/quicktime", "video/webm", "video/3gpp", "video/3gpp2", "video/3gpp-tt", "video/H261", "video/H263", "video/H263-1998", "video/H263-2000", "video/H264", "application/pdf"};
        intentFilePicker.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intentFilePicker, 1123);
    }
    /**
     * UTF-8 is a charset every Java platform must support, so the empty-string fallback does not
     * trigger for this name.
     */
    public String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Inserts the bitmap into the MediaStore image collection under the title "Title" and returns
     * the Uri of the new row, which getPathFromUri resolves to a file path.
     */
    public Uri bitmapToUri(Context context, Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String path = null;
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        path = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "Title", null);

        return Uri.parse(path);
    }
    /**
     * Returns the DATA column of the first row for the Uri, or "" with a toast when the query
     * finds no row.
     */
    public String getPathFromUri(Uri contentUri) {
        String path = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            } else {
                Toast.makeText(ComposesmsAcitvity.this, "Couldn't select the image from your File Manager", Toast.LENGTH_SHORT).show();

            }
        }
        return path;

    }
    /**
     * Closes the saved-replies sheet and fills placeholders in the chosen text with data for the
     * first recipient only. Only the digits of the first comma-separated entry are kept. If there
     * are none, the text is inserted unchanged; if there are fewer than 9, a toast is shown and
     * the text is inserted unchanged. Example: "+1 (415) 555-0123,222" gives 14155550123, 11
     * digits, so the server is asked for that contact's fields.
     */
    public void loadTemplateFields(String msg)
    {
        savedReplies.dismiss();

        String currentRecipients = recipeints.getText().toString();
        String firstRecipient = currentRecipients.split(",")[0];
        firstRecipient = firstRecipient.replaceAll("[^0-9]","");
        if(currentRecipients.equals(""))
        {
            message.setText(msg);
            return;
        }
        if(firstRecipient.equals(""))
        {
            message.setText(msg);
            return;
        }
        if(firstRecipient.length()<9)
        {
            Toast.makeText(ComposesmsAcitvity.this,"One of the number is invalid.",Toast.LENGTH_SHORT).show();
            message.setText(msg);

            return;
        }


        // A separate dialog, so the shared progressDialog's text and state are left alone.
        final ProgressDialog progressDialog1 = new ProgressDialog(this);
        progressDialog1.setCancelable(false);
        progressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog1.setMessage("Preparing template ...");
        progressDialog1.show();

        final String toNumber = firstRecipient;
        final String originalMessage = msg;
        Request<String> getTemplateFields = new PostStringRequest(Request.Method.POST, "https://app.sms-service.example/api/get_merge_fields_androidlive.php",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            // On success fillMergeFields writes the message; any other status
                            // inserts the template unchanged.
                            if(status.equals("success")) {
                                String fname = obj.getString("fname");
                                String lname = obj.getString("lname");
                                String email = obj.getString("email");
                                String user_fname = obj.getString("user_fname");
                                String user_lname = obj.getString("user_lname");
                                fillMergeFields(originalMessage,fname,lname,email,user_fname,user_lname);
                            }
                            else {
                                Toast.makeText(ComposesmsAcitvity.this, "Either phone number is not saved or country code is missing.", Toast.LENGTH_SHORT).show();
                                message.setText(originalMessage);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog1.dismiss();
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressDialog1.dismiss();
                        Toast.makeText(ComposesmsAcitvity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                    }
                }
        )
        {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("playerid", ActivityTracker.playerId);
                params.put("from", "compose");
                params.put("clientnumber", toNumber);
                params.put("mobileapp_bypass", "1");
                return params;
            }
        };
        getTemplateFields.setRetryPolicy(new RetryPolicy(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(getTemplateFields);
    }
    /**
     * Loads the compose page from raw resources and exposes a bridge named "compose" to its
     * script. Bridge methods run off the UI thread, so each one posts its view work through
     * runOnUiThread. Both the page-finished callback and iamloaded call restoreDraft, so the draft
     * can be applied twice.
     */
    public void setupWebView() {
        webView = (WebView)findViewById(R.id.compose_webview);
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                restoreDraft();
            }
        });
        webView.loadUrl("file:///android_res/raw/compose.html");
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void iamloaded()
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        restoreDraft();
                    }
                });
            }
            @JavascriptInterface
            public void updateSmsCounter(final String counterDetails) {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run() {
                        // counterDetails is shown exactly as the page formats it.
                        smsCounterText.setText(counterDetails);
                    }
                });
            }
        }, "compose");
    }
    /**
     * Reads the draft saved under the user's phone in "RetainChatCompose". A missing entry gives
     * "", which clears the field.
     */
    public void restoreDraft() {
        String phoneMasked = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);
        String retainMessage = getSharedPreferences("RetainChatCompose", 0).getString(phoneMasked, "");
        message.setText(retainMessage);
    }
    /**
     * Request code 80 routes the picked contact to appendRecipient.
     */
    public void openContactPicker()
    {
        Intent intent = new Intent(ComposesmsAcitvity.this, PickContactActivity.class);
        startActivityForResult(intent,80);
    }
    /**
     * Frees the slot at index and shifts every visible later slot down by one, so the thumbnails
     * and the size/mime/url maps stay contiguous from slot 1.
     */
    public void removeAttachment(final int index, int id)
    {
        // Hides the tapped slot and drops its entries, count and size before later slots shift
        // into it.
        findViewById(id).setVisibility(View.INVISIBLE);
        long sizeOfDeletedAttachment = attachmentSize.get(index);
        attachmentMimeType.remove(index);
        numberOfattachments--;
        attachmentUrls.remove(index);
        totalSize-= sizeOfDeletedAttachment;
        ((ImageView) findViewById(id)).setImageResource(R.drawable.ic_insert_drive_file_black_24dp);
        // Walks the later slots and moves each visible one down by one. Example: with five slots,
        // removing 2 moves 3 to 2, 4 to 3 and 5 to 4, leaving slot 5 hidden. View ids are found by
        // name, so the layout must keep the mms_imageN naming.
        for(int i =index+1; i<=5 ; i++)
        {
            int ch = getResources().getIdentifier("mms_image"+i, "id", getPackageName());
            ImageView ii = findViewById(ch);
            if(ii.getVisibility() == View.VISIBLE)
            {
                ii.setVisibility(View.INVISIBLE);
                int anotherid  = getResources().getIdentifier("mms_image"+(i-1), "id", getPackageName());
                ImageView ii_new = findViewById(anotherid);
                attachmentMimeType.put((i-1),attachmentMimeType.get(i));
                attachmentUrls.put((i-1),attachmentUrls.get(i));
                attachmentSize.put((i-1),attachmentSize.get(i));
                attachmentMimeType.remove(i);
                attachmentUrls.remove(i);
                // The thumbnail moves with its data, so the picture stays beside the right URL.
                Drawable backImage = ii.getDrawable();
                ii_new.setVisibility(View.VISIBLE);
                if(backImage!=null)
                    ii_new.setImageDrawable(backImage);

            }
        }
        // Slot 1 is empty only when no attachments remain, so the whole row is hidden.
        if(findViewById(R.id.mms_image1).getVisibility() == View.INVISIBLE)
            findViewById(R.id.recyclerViewImage).setVisibility(View.INVISIBLE);
    }



    /**
     * Sets file-picking mode before the shared permission flow, so grants later lead to the file
     * picker.
     */
    public void attach(View view){
        mediaPickMode = 1;
        camerakholo2(view);

    }
    /**
     * Camera path. It needs both the CAMERA and WRITE_EXTERNAL_STORAGE permissions and asks for a
     * missing one with code 100 or 99999. Below Android 6.0 it only shows a toast.
     */
    public void camerakholo(View view) {
        mediaPickMode = 0;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {



            if(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 1888);
                }
                else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},99999);

                }

            }
            else {
                requestPermissions(new String[]{Manifest.permission.CAMERA},100);
            }
        }
        else {
            Toast.makeText(ComposesmsAcitvity.this,"Ability to send MMS is available only for Android OS versions > 6.0",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same checks as camerakholo, but it opens the camera or the file picker according to
     * mediaPickMode. File picking is also gated on the camera permission.
     */
    public void camerakholo2(View view) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if(mediaPickMode == 0){
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 1888);
                    }else{
                        openFilePicker();
                    }
                }
                else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},99999);
                }
            }
            else {
                requestPermissions(new String[]{Manifest.permission.CAMERA},100);
            }
        }
        else {
            Toast.makeText(ComposesmsAcitvity.this,"Ability to send MMS is available only for Android OS versions > 6.0",Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This unbraced check governs the whole chain below, so cancelled or failed results are
        // ignored for every request code.
        if (resultCode == Activity.RESULT_OK)
        if(requestCode == 80)
        {
            appendRecipient(data);
        }
        else if(requestCode == 1123){
            // The MIME type comes from the content resolver; null means the type is unknown and
            // the file is refused.
            Uri contentImageUri = data.getData();
            String contentMimeType = getContentResolver().getType(contentImageUri);
            if (contentMimeType == null) {
                Toast.makeText(ComposesmsAcitvity.this,"Unsupported file type",Toast.LENGTH_SHORT).show();
                return;
            }

            // Picked images are decoded and re-encoded as JPEG at quality 100 into an App_MMS
            // folder, and that new file is what gets uploaded, as image/jpeg.
            if(contentMimeType.startsWith("image")){
                try {
                    InputStream inputStream = getContentResolver().openInputStream(contentImageUri);
                    if (null == inputStream) {
                        return;
                    }

                    // For data that cannot be decoded, decodeStream returns null. The resulting
                    // exception from compress is caught below and shown as the "Invalid Format"
                    // toast.
                    Bitmap finalBitmap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException ignore) {
                    }

                    // Before API 30, and when not on the preview codenamed "R", the folder sits at
                    // the storage root; otherwise it sits under DCIM.
                    String baseDirectory = Build.VERSION.SDK_INT < 30 && !Build.VERSION.CODENAME.equals("R") ?  "/App_MMS" : "/DCIM/App_MMS";
                    String root = Environment.getExternalStorageDirectory().toString();
                    File fineDirecotry = new File(root + baseDirectory);
                    fineDirecotry.mkdirs();

                    Date date = new Date();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    // The name has one-second resolution and an existing file with that name is
                    // deleted, so two picks within the same second share one file.
                    String fileName = "mms_" + simpleDateFormat.format(date) + ".jpg";
                    File outputFile = new File(fineDirecotry, fileName);
                    if (outputFile.exists())
                        outputFile.delete();
                    try {
                        FileOutputStream outputStream = new FileOutputStream(outputFile);
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        addAttachment(fineDirecotry.getAbsolutePath() + "/" + fileName,"image/jpeg");

                    } catch(Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ComposesmsAcitvity.this,"File can not be converted to JPEG. Invalid Format",Toast.LENGTH_SHORT).show();
                    }
                }catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(ComposesmsAcitvity.this,"File not found on the device",Toast.LENGTH_SHORT).show();

                }
            }  else if(contentMimeType.startsWith("video")){
                // Only the first clip item, or else the single data Uri, is compressed, so a
                // multi-select yields one video.
                List<Uri> uris = new ArrayList<>();
                ClipData clipData = data.getClipData();
                if (clipData != null)
                     uris.add(clipData.getItemAt(0).getUri());
                else if(data.getData() != null)
                     uris.add(data.getData());
                compressVideos(uris,contentMimeType);
            }
            else{
                // Any other allowed type, such as a PDF, is copied to a temp file named with the
                // extension MimeTypeMap gives for the type.
                String mimeType = contentMimeType;
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

                String selectedFilePath = copyUriToTempFile(this, contentImageUri, extension);
                if(selectedFilePath!=null) {
                    File file = new File(selectedFilePath);
                    long fileSize = file.length();
                    // The limit here is 500 KB: 512,000 bytes passes, while 513,024 bytes is 501
                    // KB and is refused.
                    fileSize = fileSize / 1024; //in Kb
                    if (fileSize > 500) {
                        Toast.makeText(ComposesmsAcitvity.this, " Allowed size of non image attachment is 500kb", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addAttachment(file.getAbsolutePath(), mimeType);
                }
                else
                    Toast.makeText(ComposesmsAcitvity.this,"File could not be found",Toast.LENGTH_SHORT).show();
            }

        }else if(requestCode == 1888){
            // The camera was started without an output Uri, so the photo arrives as a bitmap in
            // the "data" extra. It is saved to MediaStore to get a real file path and MIME type.
            Bundle extras = data.getExtras();
            Bitmap photo =(Bitmap)extras.get("data");
            Uri tempUri = bitmapToUri(getApplicationContext(), photo);
            File finalFile = new File(getPathFromUri(tempUri));
            String absolutePath = finalFile.getAbsolutePath();
            ContentResolver contentResolver = getContentResolver();
            String contentType = contentResolver.getType(tempUri);
            addAttachment(absolutePath, contentType);
        }
    }
    @Override
    public void onBackPressed() {
        // The draft is written with commit, which blocks until saved, before the activity leaves.
        // onPause and onStop write the same key.
        String phoneMasked = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);
        SharedPreferences preferences = getSharedPreferences("RetainChatCompose", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(phoneMasked, message.getText().toString());
        editor.commit();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        String phoneMasked = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);
        SharedPreferences preferences = getSharedPreferences("RetainChatCompose", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(phoneMasked, message.getText().toString());
        editor.commit();
    }

    /**
     * Continues the permission chains started by camerakholo, camerakholo2 and attach, and only
     * grantResults[0] is read. A granted camera permission leads to a storage check; a granted
     * storage permission opens the camera or the file picker according to mediaPickMode.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {

            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        if(mediaPickMode == 0){
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent,1888);
                        }else{
                            openFilePicker();
                        }
                    }
                    else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},99999);
                    }
                }
                else {
                    Toast.makeText(ComposesmsAcitvity.this,"Ability to send MMS is available only for Android OS versions > 6.0",Toast.LENGTH_LONG).show();
                }

            }
            else {
                Toast.makeText(ComposesmsAcitvity.this,"Camera permission denied. Please allow later from settings to send MMS.",Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 99999) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(mediaPickMode == 0){
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 1888);
                }else{
                    openFilePicker();
                }
            }
            else {
                Toast.makeText(ComposesmsAcitvity.this,"Storage permission denied. Please allow later from settings to send MMS.",Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 12345678) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            }
            else {
                Toast.makeText(ComposesmsAcitvity.this,"Storage permission denied. Please allow later from settings to send MMS.",Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public void onResume(){
        super.onResume();
        // Reports the resume to ActivityTracker, the same tracker that built the network receiver.
        ActivityTracker.markResumed(this);
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Same draft save as onPause and onBackPressed, under the user's phone key.
        String phoneMasked = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);
        SharedPreferences preferences = getSharedPreferences("RetainChatCompose", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(phoneMasked, message.getText().toString());
        editor.commit();
    }
    /**
     * Trims the text and requires either text or an uploaded attachment before opening the sheet.
     * The trimmed copy is what scheduleMessage later sends.
     */
    public void scheduleMessageCompose(View view)
    {
        String msg = message.getText().toString().trim();
        if(msg.isEmpty() && attachmentUrls.size()==0)
        {
            Toast.makeText(ComposesmsAcitvity.this,"Please enter something to send",Toast.LENGTH_SHORT).show();
            return;
        }
        showScheduleSheet(msg);
    }
    /**
     * Sends the message immediately. It uses the untrimmed body, the recipients after
     * trailing-comma removal and normalizeNumber, and the joined attachment URLs and MIME types,
     * or "null" for each when there are none.
     */
    public void sendcomposemessage(View view)
    {

        String recipeintsList = recipeints.getText().toString();
        String msg = message.getText().toString();
        String msg_new = msg;
        String typesList = "";
        String mms = "";
        if(attachmentMimeType.size()>0) {
            for (int i : attachmentMimeType.keySet()) {
                typesList = typesList + attachmentMimeType.get(i) + ",";
            }
            typesList = typesList.substring(0,typesList.length()-1);
        }
        else
            typesList = "null";
        if(attachmentUrls.size()>0) {
            for (int i : attachmentUrls.keySet()) {
                mms = mms + attachmentUrls.get(i) + ",";
            }
            mms = mms.substring(0,mms.length()-1);
        }
        else
            mms = "null";
        String msg_final = msg_new;
        String phone_no = SessionPrefs.getUserPhone(ComposesmsAcitvity.this);

        if (msg.equals("") && attachmentUrls.size()==0) {
            Snackbar snackbar = Snackbar.make(messageCoordinator, "Please enter something to send", Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_color));
        } else if (recipeintsList.equals("")) {
            Snackbar snackbar = Snackbar.make(messageCoordinator, "Recipient list cannot be empty ", Snackbar.LENGTH_SHORT);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_color));
        } else {
            String last = recipeintsList.substring(recipeintsList.length() - 1);
            if (last.equals(","))
                recipeintsList = recipeintsList.substring(0, recipeintsList.length() - 1);
            recipeintsList = normalizeNumber(recipeintsList);
            // normalizeNumber returns "" for an extension or an empty national part, so nothing is
            // sent.
            if(recipeintsList.equals("")) {
                Toast.makeText(ComposesmsAcitvity.this,"Please enter a valid number",Toast.LENGTH_SHORT).show();
                return;
            }
            progressDialog.setMessage("Sending SMS ...");
            progressDialog.show();
            final String finalRecipientsList = recipeintsList;
            final String finalMsg = msg_final;
            final String finalMms = mms;
            final String finalTypesList = typesList;
            Request<String> sendMessageRequest = new PostStringRequest(Request.Method.POST, "https://app.sms-service.example/mobile/api/sendmessagev2_androidlive.php",
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            try {

                                JSONObject obj = new JSONObject(response);
                                String status = obj.getString("0");
                                if (status.equals("success")) {
                                    progressDialog.dismiss();
                                    message.setText("");
                                    Toast.makeText(ComposesmsAcitvity.this, "Your sms has been sent!", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    String replyMessage = obj.getString("2");
                                    progressDialog.dismiss();
                                    Snackbar snackbar = Snackbar.make(messageCoordinator, replyMessage, Snackbar.LENGTH_SHORT);
                                    snackbar.show();
                                    View sbView = snackbar.getView();
                                    sbView.setBackgroundColor(ContextCompat.getColor(ComposesmsAcitvity.this, R.color.danger_color));
                                }
                            } catch (JSONException e1) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    String status  = (String)jsonArray.get(0);
                                    if(status.equals("success")) {
                                        progressDialog.dismiss();
                                        message.setText("");
                                        Toast.makeText(ComposesmsAcitvity.this, "Your sms has been sent!", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else {
                                        String replyMessage = (String)jsonArray.get(2);
                                        progressDialog.dismiss();
                                        Snackbar snackbar = Snackbar.make(messageCoordinator, replyMessage, Snackbar.LENGTH_SHORT);
                                        snackbar.show();
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(ContextCompat.getColor(ComposesmsAcitvity.this, R.color.danger_color));
                                    }
                                } catch (JSONException ignore) {
                                    progressDialog.dismiss();
                                    Toast.makeText(ComposesmsAcitvity.this, "Unable to send message. Please try again.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                        }
                    }
            ) {
                // Returns the key/value map for an immediate send: the same keys as
                // scheduleMessage, without send_later and date_time.
                @Override
                protected Map<String, String> r() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("playerid", ActivityTracker.playerId);
                    params.put("to", finalRecipientsList);
                    params.put("from", phone_no);
                    params.put("body", finalMsg);
                    params.put("mms", finalMms);
                    params.put("mime",finalTypesList);
                    return params;
                }
            };


            sendMessageRequest.setRetryPolicy(new RetryPolicy(30000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(sendMessageRequest);

        }
    }

    /**
     * Click handler for the contact picker row; it delegates to openContactPicker.
     */
    private void onContactPickerClick(View view){
        this.openContactPicker();
    }

    public void showSavedRepliesCompose(View view) {
        // Shows the saved-replies sheet; loadTemplateFields closes it again when a reply is used.
        savedReplies.show(getSupportFragmentManager(), savedReplies.getTag());
    }
}
