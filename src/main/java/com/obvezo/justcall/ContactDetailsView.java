/*
 * Shows, creates and edits one contact through a bundled HTML page in a WebView, and links that
 * page to native screens. onCreate sets up the WebView and loads the page through openUrl, which
 * also registers a JavaScript bridge named "calldetails". When the page finishes loading,
 * initContactForm asks it to create a contact or fetch an existing one. The page then calls bridge
 * methods that change the flags pageLoading, canEdit, isAddMode and showSave, and
 * onPrepareOptionsMenu reads those flags to pick the toolbar items. The page's SMS button goes
 * through startSmsFlow and fetchAllottedNumbers (cache first, then a POST) to buildContactList,
 * which either composes at once or lets the user pick a sender number.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.SecureRandom;
import java.util.ArrayList;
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

public class ContactDetailsView extends AppCompatActivity {


    /**
     * Copied from AppConfig once, when the class loads; being static, they are shared by every
     * instance of this activity.
     */
    static boolean showSide = AppConfig.SHOW_SIDE;
    static boolean debugMode = AppConfig.DEBUG_MODE;
    static boolean geolocationEnabled = AppConfig.GEOLOCATION_ENABLED; // Enable or Disable Geolocation API for webview
    static boolean supportZoom = AppConfig.SUPPORT_ZOOM; // Enable or Disable zoom on pages
    static boolean enableMultipleWindows = AppConfig.MULTIPLE_WINDOWS;
    static boolean isFullscreen = AppConfig.FULLSCREEN;
    static boolean showProgress = AppConfig.SHOW_PROGRESS; // Should HORIZONTAL progress bar be shown on top?
    private static String fragTag = AppConfig.FRAG_TAG;
    static boolean interceptExternalLinks = AppConfig.INTERCEPT_EXTERNAL_LINKS; // Should external links be intercepted to native browser ?
    /**
     * Stays true until the page calls iamloaded; while it is true, onPrepareOptionsMenu hides the
     * edit item so editing cannot start before the contact is shown.
     */
    boolean pageLoading = true;
    /**
     * Filled by the page through iamloaded or iamloaded2, and handed back to the caller as the
     * "name" extra in onBackPressed.
     */
    String contactName = "";
    /**
     * Starts as a single space so that the first URL reported to onPageFinished differs from it
     * and starts the form; later finishes for the same URL are skipped.
     */
    private String lastPageUrl = " ";
    private WebView webView;
    private RelativeLayout loadingLayout;
    private String localPageUrl;
    private String localPageHost;
    private SecureRandom secureRandom = new SecureRandom();
    private final String logTag = SettingsActivity.class.getSimpleName();
    /**
     * Replaced on each buildContactList call and backed by the contacts list below.
     */
    private PhoneNumberAdapter contactAdapter;

    /**
     * When true (and not in add mode) the menu offers edit; the edit and save clicks set it false,
     * which switches the menu to save.
     */
    Boolean canEdit = true;

    Menu optionsMenu;

    String phoneNumber = "";
    String contactId = "";

    /**
     * Read from the "addit" extra; when true, initContactForm asks the page to create a contact
     * instead of fetching one.
     */
    Boolean isAddMode = false;

    /**
     * Read from the "call_log_add" extra; in add mode it makes initContactForm prefill the phone
     * field with numberToCall.
     */
    Boolean fromCallLog = false;
    /**
     * Set when save is pressed so the menu shows the wait item instead of save, until the page
     * calls hideSave.
     */
    Boolean showSave = false;

    /**
     * Starts as the "phone" extra and is replaced by the number passed to the page's call or SMS
     * button; displayCRM also receives it.
     */
    String numberToCall = "";

    int itemPosition = 0;
    /**
     * Rebuilt by buildContactList from the allotted-number response, one Conversation per entry.
     */
    public ArrayList<Conversation> contacts = new ArrayList<>();


    /**
     * The recipient number that buildContactList stores and composeSms sends as the "tocompose"
     * extra.
     */
    String composeTarget = null;
    ProgressBar progressBar;
    /**
     * Replaced by fetchAllottedNumbers; the bridge callbacks, showCrmDetails, onPageFinished and
     * the request listeners all dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog = null;
    /**
     * Incremented by both onReceivedError overloads of PageWebViewClient.
     */
    private int errorCount = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls use the same receiver
     * object.
     */
    private BroadcastReceiver networkReceiver = ActivityTracker.createReceiver(this);

    public static String extractHost(String url) {
        if (url == null || url.length() == 0) {
            return "";
        }

        int startIndex = url.indexOf("//");
        if (startIndex == -1) {
            startIndex = 0;
        } else {
            startIndex += 2;
        }
        int endIndex = url.indexOf('/', startIndex);
        if (endIndex < 0) {
            endIndex = url.length();
        }
        // The search starts at startIndex, so a scheme colon that comes before the "//" is never
        // taken as a port separator.
        int portIndex = url.indexOf(':', startIndex);
        if (portIndex > 0 && portIndex < endIndex)
            endIndex = portIndex;

        return url.substring(startIndex, endIndex);
    }

    /**
     * With external true the URL goes to whatever app handles ACTION_VIEW; otherwise it loads in
     * the WebView, and the bridge object below is registered under the name "calldetails" for the
     * page's scripts.
     */
    void openUrl(String url, Boolean external) {
        if (external) {
            Intent viewIntent =
                    new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
            ContactDetailsView.this.startActivity(viewIntent);

        } else {

            webView.loadUrl(url);
            webView.addJavascriptInterface(new Object() {


                // WebView runs bridge methods on its own background thread, which is why most of
                // the methods below move their UI work onto runOnUiThread.
                @JavascriptInterface
                public void callButton(String number) throws Exception {
                    numberToCall = number;
                    Intent intent = new Intent(ContactDetailsView.this, DialerActivity.class);
                    intent.putExtra("numbertocall", numberToCall);
                    ContactDetailsView.this.startActivity(intent);
                }

                // Signals that an existing contact has loaded: clearing pageLoading lets the edit
                // item show, and loadPhoneNumbers then fills the numbers, shows CRM details and
                // reveals the page.
                @JavascriptInterface
                public void iamloaded(String name) throws Exception {
                    pageLoading = false;
                    contactName = name;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            loadPhoneNumbers();
                            supportInvalidateOptionsMenu();
                        }
                    });

                }

                // Unlike iamloaded, it only records the name, reveals the page and closes the
                // dialog; pageLoading stays as it is and no phone numbers are requested.
                @JavascriptInterface
                public void iamloaded2(String name) throws Exception {
                    contactName = name;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            showWebView();
                            progressDialog.dismiss();
                        }
                    });

                }

                // The allotted-number lookup is posted to the UI thread because it creates and
                // shows a ProgressDialog.
                @JavascriptInterface
                public void smsButton(String number) throws Exception {
                    numberToCall = number;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startSmsFlow(number);
                        }
                    });
                }

                // Ends the wait state that the save click started, so the rebuilt menu stops
                // forcing the wait item on and the save item off.
                @JavascriptInterface
                public void hideSave() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSave = false;
                            supportInvalidateOptionsMenu();
                        }
                    });

                }

                // Called by the page after a save: it shows "Saved" and then leaves through
                // onBackPressed, which returns the contact name.
                @JavascriptInterface
                public void pressback() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ContactDetailsView.this, "Saved", Toast.LENGTH_SHORT).show();

                            onBackPressed();


                        }
                    });

                }

                // Switches back to view mode: canEdit true and isAddMode false make
                // onPrepareOptionsMenu show edit and hide save.
                @JavascriptInterface
                public void showEdit() throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            canEdit = true;
                            isAddMode = false;

                            setTitle("Contact Details");
                            supportInvalidateOptionsMenu();

                        }
                    });

                }

                @JavascriptInterface
                public void snackbar(String message) throws Exception {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Snackbar snackbar;
                            snackbar = Snackbar.make(webView, message, Snackbar.LENGTH_LONG);

                            snackbar.show();
                            snackbar.getView().setBackgroundResource(R.drawable.error_to_success);
                        }
                    });

                }
            }, "calldetails");
        }


    }

    /**
     * Arguments go through JSONObject.quote so that quotes or backslashes in the number or CRM id
     * give a valid JavaScript string literal and cannot break the call.
     */
    public void showCrmDetails() {
        String crmId = SessionPrefs.getCrmId(this);
        webView.evaluateJavascript("displayCRM(" + JSONObject.quote(String.valueOf(numberToCall)) + "," + JSONObject.quote(String.valueOf(crmId)) + ");", null);
        showWebView();
        progressDialog.dismiss();
    }

    /**
     * A cached, non-empty number list is used without any network call. Otherwise a POST fetches
     * the list, and a non-zero count is both shown and cached, so later SMS taps in this process
     * skip the request.
     */
    public void fetchAllottedNumbers(String numberToCall) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting alloted numbers ...");
        progressDialog.show();

        JSONArray allottedNumbers = AllottedNumbersCache.getInstance().getNumbers();
        if (allottedNumbers != null && allottedNumbers.length() > 0) {
            buildContactList(allottedNumbers, numberToCall);
            return;
        }

        Request<String> request = new PostStringRequest(Request.Method.POST, "https://app.service.example/mobile/api/getallotednumber_androidlive.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // if count of numbers is 0 then simply show an error
                            if (jsonObj.getString("count").equals("0")) {
                                progressDialog.dismiss();
                                String erroMsg = "";
                                Toast.makeText(ContactDetailsView.this, erroMsg + "Oops! No alloted numbers found.", Toast.LENGTH_SHORT).show();
                            } else {
                                JSONArray numbers = jsonObj.getJSONArray("data");
                                // The list is built before it is cached; buildContactList also
                                // closes the progress dialog on this path.
                                buildContactList(numbers, numberToCall);
                                AllottedNumbersCache.getInstance().setNumbers(numbers);
                            }


                        } catch (final JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(ContactDetailsView.this, "Oops! Could not get alloted numbers.", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(ContactDetailsView.this, "Oops! Could not get alloted numbers.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("playerid", ActivityTracker.playerId);
                params.put("smsrequirement", "1");
                return params;
            }
        };
        // The 30000 value is the socket timeout given to the retry policy, together with 1 and
        // 1.0F.
        int socketTimeout = 30000;
        RequestRetryPolicy policy = new RequestRetryPolicy(socketTimeout, 1, 1.0F);
        request.setRetryPolicy(policy);
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * Asks the page for this contact's numbers, then shows CRM details, which also reveals the
     * WebView and closes the dialog.
     */
    public void loadPhoneNumbers() {

        String crmId = SessionPrefs.getCrmId(this);
        webView.evaluateJavascript("getPhoneNumbers(" + JSONObject.quote(String.valueOf(contactId)) + "," + JSONObject.quote(String.valueOf(ActivityTracker.playerId)) + ");", null);
        showCrmDetails();

    }

    /**
     * Runs once per newly finished page URL. In add mode the page gets createContact(playerId),
     * followed by setPhone when opened from the call log; otherwise it gets
     * fetchContactDetails(playerId, contactId).
     */
    public void initContactForm() {

        String crmId = SessionPrefs.getCrmId(this);
        if (isAddMode) {


            webView.evaluateJavascript("createContact(" + JSONObject.quote(String.valueOf(ActivityTracker.playerId)) + ");", null);

            if (fromCallLog) {
                webView.evaluateJavascript("setPhone(" + JSONObject.quote(String.valueOf(numberToCall)) + ");", null);

            }

        } else {

            webView.evaluateJavascript("fetchContactDetails(" + JSONObject.quote(String.valueOf(ActivityTracker.playerId)) + "," + JSONObject.quote(String.valueOf(contactId)) + ");", null);
        }

    }

    /**
     * Hides the loading overlay and shows the WebView in its place.
     */
    public void showWebView() {
        loadingLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }


    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {

            // Comparing with the previous URL keeps repeated finish events for the same page from
            // starting the form again.
            if (!lastPageUrl.equals(url)) {
                initContactForm();
                progressDialog.dismiss();
            }

            lastPageUrl = url;

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {


        }

        /**
         * Both shouldOverrideUrlLoading overloads pass the URL to handleUrl; true means the
         * activity handled it and the WebView does not navigate.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }


        /**
         * This overload receives a WebResourceRequest, so the URL is turned into a string first
         * and the same rules apply on every API level.
         */
        @TargetApi(android.os.Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final String url = request.getUrl().toString();
            return handleUrl(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            errorCount += 1;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            errorCount += 1;
        }
    }


    /**
     * Tears down the WebView before finishing. The second setResult replaces the first, so the
     * caller receives RESULT_OK with the contact name as the "name" extra.
     */
    @Override
    public void onBackPressed() {
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        setResult(RESULT_CANCELED, new Intent());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("name", contactName);
        setResult(RESULT_OK, resultIntent);
        finish();
        super.onBackPressed();
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Session preferences are loaded before anything reads the user or CRM ids from them.
        SessionPrefs.load(this);
        setTitle("Contact Details");
        toolbar.inflateMenu(R.menu.message_details_pod);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Verifying ...");


        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getCrmId(this));
        canEdit = true;
        // Launch extras: "itempos", "addit", "call_log_add", "phone" and "id" set the mode and the
        // contact for this screen.
        itemPosition = getIntent().getIntExtra("itempos", 0);
        isAddMode = getIntent().getBooleanExtra("addit", false);
        fromCallLog = getIntent().getBooleanExtra("call_log_add", false);
        phoneNumber = getIntent().getStringExtra("phone");

        contactId = getIntent().getStringExtra("id");
        localPageUrl = "file:///android_res/raw/contactdetails.html";
        // This file URL has nothing between "//" and the next '/', so extractHost gives an empty
        // host; handleUrl compares link hosts against this value.
        localPageHost = extractHost(localPageUrl);

        ActivityTracker.register(this, networkReceiver);
        // The phone extra becomes the starting number for setPhone and displayCRM until the page's
        // buttons replace it.
        numberToCall = phoneNumber;
        try {

            if (isAddMode) {
                setTitle("Add Contact");

            }
        } catch (Exception e) {
        }


        webView = (WebView) findViewById(R.id.ContactDetailsView);
        WebSettings webSettings = webView.getSettings();
        if (!debugMode) {
            webSettings.setJavaScriptEnabled(true);
        }

        webSettings.setSaveFormData(false);

        webSettings.setSupportZoom(supportZoom);

        webSettings.setGeolocationEnabled(geolocationEnabled);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Forces hardware rendering for the web view
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // A hardware layer renders the WebView through the GPU.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // With LOAD_NO_CACHE, every load fetches fresh content instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setVerticalScrollBarEnabled(false);

        // The client is set before openUrl so that the first page's finish event reaches
        // onPageFinished and starts the form.
        webView.setWebViewClient(new PageWebViewClient());


        openUrl(localPageUrl, false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (showProgress) {
                    // The bar is set back to 0 once progress reaches 100, so it empties after each
                    // load.
                    progressBar.setProgress(progress);
                    if (progress == 100) {
                        progressBar.setProgress(0);
                    }
                }
            }
        });


        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {


                // Each download is saved to the public Downloads directory under the file name
                // "recording" and shows a notification when it completes.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));

                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "recording");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                // Any failure while enqueuing is reported as a request to grant the storage
                // permission.
                try {
                    dm.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), "Please allow storage permission from settings",
                            Toast.LENGTH_LONG).show();
                }


            }
        });



        webView.setLongClickable(false);

        // Launch data that matches the bundled page reloads it inside the WebView; http or https
        // data opens externally; any other scheme is ignored.
        if (getIntent().getData() != null) {
            Uri dataUri = getIntent().getData();
            if (isLocalPage(dataUri)) {
                openUrl(getIntent().getDataString(), false);
            } else if ("http".equalsIgnoreCase(dataUri.getScheme()) || "https".equalsIgnoreCase(dataUri.getScheme())) {
                openUrl(getIntent().getDataString(), true);
            }
        }
    }

    /**
     * Scheme is compared without case, while authority and path must match exactly; query and
     * fragment are not compared. String.valueOf turns a null part into "null", so two null
     * authorities count as equal.
     */
    private boolean isLocalPage(Uri uri) {
        Uri local = Uri.parse(localPageUrl);
        return local.getScheme().equalsIgnoreCase(String.valueOf(uri.getScheme()))
                && String.valueOf(local.getAuthority()).equals(String.valueOf(uri.getAuthority()))
                && String.valueOf(local.getPath()).equals(String.valueOf(uri.getPath()));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_details_pod, menu);
        MenuItem editContact = menu.findItem(R.id.action_edit);
        MenuItem save = menu.findItem(R.id.action_save);
        MenuItem wait = menu.findItem(R.id.actionWait);

        optionsMenu = menu;
        // Setting canEdit false makes the rebuilt menu show save instead of edit, and
        // editContact() tells the page to make its fields editable; returning false leaves the
        // click unconsumed for normal menu handling.
        editContact.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                canEdit = false;

                setTitle("Edit Contact");
                supportInvalidateOptionsMenu();
                webView.evaluateJavascript("editContact();", null);
                return false;
            }
        });

        // Sets showSave so the menu shows the wait item while the page runs pressSave(); the page
        // later ends this through hideSave, pressback or showEdit.
        save.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showSave = true;
                canEdit = false;
                supportInvalidateOptionsMenu();
                webView.evaluateJavascript("pressSave();", null);
                return false;
            }
        });

        wait.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Toast.makeText(ContactDetailsView.this, "Please wait", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        ActivityTracker.unregister(this, networkReceiver);
        super.onDestroy();
    }

    /**
     * The rules apply in order and later ones win. Add mode or not editable shows save, otherwise
     * edit; showSave then swaps save for wait; pageLoading hides edit last. For example, in add
     * mode with showSave true, edit and save are hidden and only wait shows.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isAddMode || !canEdit) {
            menu.findItem(R.id.action_edit).setVisible(false);
            menu.findItem(R.id.action_save).setVisible(true);


        } else {
            menu.findItem(R.id.action_edit).setVisible(true);
            menu.findItem(R.id.action_save).setVisible(false);

        }

        // Whenever the menu returns to view mode, the title goes back to "Contact Details",
        // undoing the "Edit Contact" title set by the edit click.
        if (menu.findItem(R.id.action_edit).isVisible()) {
            setTitle("Contact Details");
        }

        if (showSave) {
            menu.findItem(R.id.actionWait).setVisible(true);
            menu.findItem(R.id.action_save).setVisible(false);
        }

        if (pageLoading) {
            menu.findItem(R.id.action_edit).setVisible(false);
        }



        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's history and page state from the bundle that onSaveInstanceState
        // filled.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.activityResumed(this);
        // The branch is limited to API 23 and above because Context.getColor(int) needs that
        // level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon_white);

            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(getString(R.string.app_name), icon, getColor(R.color.colorPrimary));
            setTaskDescription(taskDesc);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * One try block covers all four fields of an entry, so a missing field leaves it and every
     * later field at null or 0, and the entry is still added. For example, an entry without
     * "countrycode" keeps its phone and name, with country null and mms 0.
     */
    public void buildContactList(JSONArray jsonArray, String numberToCall) {
        if (progressDialog != null)
            progressDialog.dismiss();
        this.contacts.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            String phone = null;
            String name = null;
            String country = null;
            int mms = 0;
            try {
                phone = jsonArray.getJSONObject(i).getString("phone");
                name = jsonArray.getJSONObject(i).getString("friendly_name");

                country = jsonArray.getJSONObject(i).getString("countrycode");
                mms = jsonArray.getJSONObject(i).getInt("mms");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Conversation cInfo = new Conversation(phone, name, country, mms);
            this.contacts.add(cInfo);
        }

        contactAdapter = new PhoneNumberAdapter(this, this.contacts, "contactWebview");
        this.composeTarget = numberToCall;


        // With exactly one number, composing starts at once from that entry; any other length,
        // zero included, shows the "SMS from" chooser backed by contactAdapter.
        if (jsonArray.length() == 1) {
            // Launch the compose page straight away
            try {
                composeSms(jsonArray.getJSONObject(0).getString("phone"), jsonArray.getJSONObject(0).getInt("mms"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            DialogListExtKt.customListAdapter(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                    .title(null, "SMS from"),
                    contactAdapter, null)
                    .show();
        }

    }

    /**
     * The chosen sender number and its mms flag are saved to session preferences before the
     * compose screen opens. The recipient comes from composeTarget, so buildContactList must run
     * first.
     */
    public void composeSms(String pickedPhone, int selectedNumberMms) {
        SessionPrefs.setSelectedNumber(this, pickedPhone);
        SessionPrefs.setSelectedNumberMms(this, selectedNumberMms);
        Intent intent2 = new Intent(this,
                ComposesmsAcitvity.class);
        intent2.putExtra("tocompose", this.composeTarget);
        startActivity(intent2);

    }

    /**
     * Checks run in order and the first match wins. Every branch except the last returns true,
     * which stops WebView navigation, and that includes the offline branch.
     */
    public boolean handleUrl(WebView webView, String url) {
        if (!debugMode && !NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "Please check your Network Connection!", Toast.LENGTH_SHORT).show();
        } else if (url.startsWith("refresh:")) {
            webView.reload();
        } else if (url.startsWith("tel:")) {
            Intent intentDial = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(url));
            startActivity(intentDial);
        } else if (url.startsWith("rate:")) {
            String appPackage = getPackageName();
            Intent intentRate;
            try {
                intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
                startActivity(intentRate);
            } catch (android.content.ActivityNotFoundException anfe) {
                intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
                startActivity(intentRate);
            }
        } else if (url.startsWith("share:")) {
            Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
            intentShare.setType("text/plain");
            intentShare.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
            intentShare.putExtra(Intent.EXTRA_TEXT, webView.getTitle() + "\nVisit: " + Uri.parse(url).toString().replace("share:", ""));
            startActivity(Intent.createChooser(intentShare, "Share with your Friends"));
        } else if (url.startsWith("exit:")) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else if (interceptExternalLinks && !extractHost(url).equals(localPageHost)) {
            openUrl(url, true);
        } else {
            return false;
        }
        return true;
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Entry point used by the page's SMS button; it passes the recipient on so that it becomes
     * composeTarget once the sender list is built.
     */
    public void startSmsFlow(String numberToCall) {
        fetchAllottedNumbers(numberToCall);
    }


}
