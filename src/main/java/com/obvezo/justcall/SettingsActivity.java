/*
 * Shows the app's settings as a web page loaded into a WebView by an HTTP POST that carries the
 * session hash. The page calls back into Java through a JavaScript interface registered as
 * "supplied" to store ring, vibrate, number and country preferences and to open system screens.
 * After each page finishes loading, SettingsWebViewClient pushes the current device state back
 * into the page by calling its JavaScript functions. These include Do Not Disturb access, overlay
 * permission, ring and vibrate settings, battery optimization and the ringtone name. Link clicks
 * pass through handleUrlOverride, which turns pseudo-schemes such as "tel:", "share:" and "exit:"
 * into intents. The ringtone, ring and vibrate values written through SessionPrefs here are read
 * through the matching getters in RingtoneManagerService.
 */
package com.obvezo.justcall;

import app.network.config.ApiConfig;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.security.SecureRandom;

import common.SessionPrefs;
import common.ActivityTracker;

public class SettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * These flags are copied from AppConfig once, when the class is loaded, and are shared by
     * every instance.
     */
    static boolean skipNetworkCheck = AppConfig.skipNetworkCheck;
    static boolean javaScriptEnabled = AppConfig.javaScriptEnabled;
    static boolean geolocationEnabled = AppConfig.geolocationEnabled;
    static boolean supportZoom = AppConfig.supportZoom;
    static boolean saveFormData = AppConfig.saveFormData;
    static boolean featureFlagB = AppConfig.featureFlagB;
    static boolean featureFlagC = AppConfig.featureFlagC;
    static boolean showProgressBar = AppConfig.showProgressBar;
    ProgressBar progressBar;
    private static String configKey = AppConfig.configKey;
    static boolean openExternalLinks = AppConfig.openExternalLinks;
    ProgressDialog progressDialog = null;
    private WebView webView;
    private SecureRandom random = new SecureRandom();
    /**
     * Request code for the Do Not Disturb access settings screen; the ringtone picker uses request
     * code 0 instead.
     */
    private static int policyRequestCode = 123;
    private final String tag = SettingsActivity.class.getSimpleName();
    /**
     * Both settingsUrl and settingsHost are set in onCreate before the first load, and
     * isSettingsPage and handleUrlOverride depend on them.
     */
    private String settingsUrl;
    private String settingsHost;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver receiver = ActivityTracker.createReceiver(this);
    public static String extractHost(String url) {
        if (url == null || url.length() == 0)
            return "";
        int startIndex = url.indexOf("//");
        if (startIndex == -1) {
            startIndex = 0;
        } else {
            startIndex += 2;
        }
        int endIndex = url.indexOf('/', startIndex);
        endIndex = endIndex >= 0 ? endIndex : url.length();
        int port = url.indexOf(':', startIndex);
        // A ':' only counts as a port separator when it comes before the path; a ':' inside the
        // path is ignored.
        endIndex = (port > 0 && port < endIndex) ? port : endIndex;
        return url.substring(startIndex, endIndex);
    }

    /**
     * When requiresExternal is true the URL is handed to whatever app handles ACTION_VIEW.
     * Otherwise it is POSTed in the WebView and the JavaScript bridge is registered again under
     * the same name, replacing the earlier object.
     */
    void loadPage(String url, Boolean requiresExternal) {
        if (requiresExternal) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            // Send data as a HTTP POST request to the specific URL.
            String postData = "hash=" + SessionPrefs.getHash(this) + "&app_version=906";
            webView.postUrl(url, postData.getBytes(text.TextEncoding.DEFAULT));
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void changeQueueNotificationStyle(String style) {
                    // Throws NumberFormatException when the page passes a non-numeric style, and
                    // nothing is stored in that case.
                    int musicstyle = Integer.parseInt(style);
                    SessionPrefs.setQueueNotificationStyle(SettingsActivity.this, musicstyle);
                }

                @JavascriptInterface
                public void openAccessRing(boolean musicBool) throws Exception {
                    if (musicBool) {
                        SessionPrefs.setRingSetting(SettingsActivity.this, "YES");
                    } else {
                        SessionPrefs.setRingSetting(SettingsActivity.this, "NO");
                    }
                }

                // Opens the system prompt that exempts the app from battery optimization, only on
                // API 23 and above and only while it is not already exempt. After returning,
                // onResume reports the new state to the page.
                @JavascriptInterface
                public void openAccessScreen3() throws Exception {
                    if (Build.VERSION.SDK_INT >= 23) {
                        String packageName = getPackageName();
                        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("package:" + packageName));
                            startActivity(intent);
                        }
                    }
                }

                @JavascriptInterface
                public void openAccessScreen4() throws Exception {
                    // The picker is started with request code 0, which is the only code
                    // onActivityResult acts on.
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
                            RingtoneManager.TYPE_NOTIFICATION);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    startActivityForResult(intent, 0);
                }

                @JavascriptInterface
                public void openAccessVibration(boolean vibrationBool) throws Exception {
                    if (vibrationBool) {
                        SessionPrefs.setVibrateSetting(SettingsActivity.this, "YES");
                    } else {
                        SessionPrefs.setVibrateSetting(SettingsActivity.this, "NO");
                    }
                }

                @JavascriptInterface
                public void ChangeCountry(final String country) throws Exception {
                    // JavaScript interface methods are called on a WebView background thread, not
                    // the UI thread, which is why this and the progress callbacks below post their
                    // work with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SessionPrefs.setCountry(SettingsActivity.this, country);
                        }
                    });
                }

                @JavascriptInterface
                public void changeAddress() throws Exception {
                    SettingsActivity.this.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                }

                @JavascriptInterface
                public void hideLoading() throws Exception {
                    SettingsActivity.this.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                }
                            });
                }

                @JavascriptInterface
                public void openAccessScreen() throws Exception {
                    // Unlike the progress callbacks, this one builds and shows the dialog directly
                    // on the calling thread.
                    showDndPermissionDialog();
                }

                @JavascriptInterface
                public void performClick() throws Exception {
                }

                @JavascriptInterface
                public void proceedtoActivity() throws Exception {
                    SettingsActivity.this.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                }

                @JavascriptInterface
                public void showLoading() throws Exception {
                    SettingsActivity.this.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    showProgress();
                                }
                            });
                }

                @JavascriptInterface
                public void showToastMessage(final String message) {
                    Toast.makeText(
                            SettingsActivity.this,
                            message,
                            Toast.LENGTH_SHORT)
                            .show();
                }

                @JavascriptInterface
                public void updateDefaultCallNumber(final String number) {
                    SessionPrefs.setDefaultCallNumber(SettingsActivity.this, number);
                }

                @JavascriptInterface
                public void updateDefaultSmsNumber(final String number) {
                    SessionPrefs.setDefaultSmsNumber(SettingsActivity.this, number);
                }

            }, "supplied");

        }

    }

    /**
     * The page gets enable('yes') or enable('no') depending on whether Do Not Disturb policy
     * access is granted; below API 23, where that access does not exist, the row is hidden with
     * hiderow() instead.
     */
    public void updateNotificationState() {
        final NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            String status;
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                status = "yes";
            } else {
                status = "no";
            }
            webView.evaluateJavascript("enable('" + status + "');", null);
        } else {
            webView.evaluateJavascript("hiderow();", null);
        }
    }

    /**
     * The same pattern as the notification state, but for the draw-over-other-apps permission,
     * through enable2 and hiderow2.
     */
    public void updateOverlayState() {
        if (Build.VERSION.SDK_INT >= 23) {
            String status;
            if (Settings.canDrawOverlays(this)) {
                status = "yes";
            } else {
                status = "no";
            }
            webView.evaluateJavascript("enable2('" + status + "');", null);
        } else {
            webView.evaluateJavascript("hiderow2();", null);
        }
    }

    /**
     * Only the exact values "YES" and "NO" are pushed; any other stored value, such as an empty
     * one, leaves the page's toggles as the page rendered them.
     */
    public void updateRingSettings() {
        String vstatus = SessionPrefs.getVibrateSetting(getBaseContext());
        if (vstatus.equals("YES"))
            webView.loadUrl("javascript:enableVibrate('yes');");
        if (vstatus.equals("NO"))
            webView.loadUrl("javascript:enableVibrate('no');");

        String rstatus = SessionPrefs.getRingSetting(getBaseContext());
        if (rstatus.equals("YES"))
            webView.loadUrl("javascript:enableRing('yes');");
        if (rstatus.equals("NO"))
            webView.loadUrl("javascript:enableRing('no');");
    }

    /**
     * Here 'yes' means the exemption is still missing and the page should offer it; below API 23
     * there is no battery optimization, so the page always gets 'no'.
     */
    public void updateBatteryOptimizationState() {
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                webView.loadUrl("javascript:optimizePermission('yes');");
            } else {
                webView.loadUrl("javascript:optimizePermission('no');");
            }
        } else {
            webView.loadUrl("javascript:optimizePermission('no');");
        }
    }

    /**
     * A stored name of "0" or "" is shown as 'Default'.
     */
    public void updateRingtoneName() {
        String rname = SessionPrefs.getRingtoneName(SettingsActivity.this);
        if (!rname.equals("0") && !rname.equals("")) {
            // Escape the title so it cannot break out of the JavaScript string literal
            String safeName = rname.replace("\\", "\\\\").replace("'", "\\'");
            webView.loadUrl("javascript:setRingtoneName('" + safeName + "');");
        } else {
            webView.loadUrl("javascript:setRingtoneName('Default');");
        }
    }

    /**
     * The positive button opens the Do Not Disturb access settings for a result, but only on API
     * 23 and above; on older devices it just closes the dialog. A negative button is added only
     * when negativeText is not null. The dialog is shown before it is returned.
     */
    public AlertDialog showPermissionDialog(final Context context, String title, String message,
                                            String postiveText, String negativeText) {
        AlertDialog.Builder alertDialogBuilder = null;

        alertDialogBuilder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(postiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivityForResult(intent, policyRequestCode);
                        }

                    }
                });

        if (negativeText != null) {
            alertDialogBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
            });
        }
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Returns true when the URL has been handled here and the WebView must not load it, and false
     * to let the WebView load it in place. Without a network connection, unless the check is
     * skipped, every URL is swallowed with a toast.
     */
    public boolean handleUrlOverride(WebView webview, String url) {
        if (skipNetworkCheck || NetworkUtil.isNetworkAvailable(SettingsActivity.this)) {
            if (url.startsWith("refresh:")) {
                // Reloads by POSTing to the current URL again, so the session hash is sent once
                // more.
                loadPage(webview.getUrl(), false);
            } else if (url.startsWith("tel:")) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(dialIntent);
            } else if (url.startsWith("rate:")) {
                String packageName = getPackageName();
                try {
                    // If no app handles market: URIs, the same package page is opened on the web
                    // store.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            } else if (url.startsWith("share:")) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, webview.getTitle());
                String shareContent = webview.getTitle() + "\nVisit: " + Uri.parse(url).toString().replace("share:", "");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(intent, "Share with your Friends"));
            } else if (url.startsWith("exit:")) {
                // Sends the user to the home screen; this activity is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                String pageHost = extractHost(url);
                // A link leaves the app only when openExternalLinks is on and its host differs
                // from the settings host; the comparison is case-sensitive and ignores ports.
                if (openExternalLinks && !pageHost.equals(settingsHost)) {
                    loadPage(url, true);
                } else {
                    // in-app browser
                    return false;
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please check your Network Connection!", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the ringtone picker opened by openAccessScreen4; all other results,
        // including the Do Not Disturb settings one, are ignored here.
        if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            Ringtone rt = RingtoneManager.getRingtone(this, uri);
            SessionPrefs.setRingtoneName(this, rt.getTitle(this));
            // The URI is stored as a string, and String.valueOf turns a null URI into "null",
            // which RingtoneManagerService treats as "use the default ringtone".
            SessionPrefs.setRingtoneUri(this, String.valueOf(uri));
            updateRingtoneName();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getCrashReportId(this));
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));

        setTitle("Settings");

        ActivityTracker.register(this, receiver);
        settingsUrl = ApiConfig.INSTANCE.getBaseUrl() + "/mobile/app/settings_android.php";
        // Only the host of the settings URL is kept, for comparisons in handleUrlOverride and
        // isSettingsPage.
        settingsHost = extractHost(ApiConfig.INSTANCE.getBaseUrl() + "/mobile/app/settings_android.php");

        // WebView
        WebSettings mWebSettings;
        webView = (WebView) findViewById(R.id.settings_webview);
        mWebSettings = webView.getSettings();
        webView.setLongClickable(false);
        // Returning true consumes every long press, so no text selection or context menu appears.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // JavaScript is only configured here when the network check is not skipped; otherwise the
        // WebView keeps its default setting.
        if (!skipNetworkCheck) {
            mWebSettings.setJavaScriptEnabled(javaScriptEnabled);
        }
        mWebSettings.setSaveFormData(saveFormData);
        mWebSettings.setSupportZoom(supportZoom);
        mWebSettings.setGeolocationEnabled(geolocationEnabled);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setVerticalScrollBarEnabled(false);
        // The client is installed before the first loadPage, so the first page already goes
        // through the override and finish callbacks.
        WebViewClient webViewClient = new SettingsWebViewClient();
        webView.setWebViewClient(webViewClient);
        loadPage(settingsUrl, false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (showProgressBar) {
                    progressBar.setProgress(progress);
                    // The bar is reset to 0 once loading reaches 100, so it is empty when no load
                    // is in progress.
                    if (progress == 100) {
                        progressBar.setProgress(0);
                    }
                }
            }
        });

        // A launching intent whose scheme and host match the settings URL loads that URL after the
        // default page.
        if (getIntent().getData() != null && isSettingsPage(getIntent().getData())) {
            String url = getIntent().getDataString();
            loadPage(url, false);
        }

        // Shown last and not cancelable; it is dismissed by onPageFinished or by the page calling
        // hideLoading.
        progressDialog = new ProgressDialog(SettingsActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.unregister(this, receiver);
        super.onDestroy();
        // The dialog is dismissed here so the activity's window is not left holding a showing
        // dialog after destruction.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's history from the bundle written in onSaveInstanceState.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityTracker.trackResume(this);
        if (Build.VERSION.SDK_INT >= 23) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc =
                    new ActivityManager.TaskDescription(getString(R.string.app_name), icon, getColor(R.color.colorPrimary));
            setTaskDescription(taskDesc);
        }

        // Pushed again on each resume because the user may come back from the battery optimization
        // prompt with a changed state.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                webView.loadUrl("javascript:optimizePermission('yes');");
            } else {
                webView.loadUrl("javascript:optimizePermission('no');");
            }
        } else {
            webView.loadUrl("javascript:optimizePermission('no');");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Both helpers assume onCreate has already created progressDialog.
     */
    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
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
     * A URI matches when its scheme equals the settings URL's scheme and its host equals
     * settingsHost, both ignoring case; a URI with no scheme or no host never matches.
     */
    private boolean isSettingsPage(Uri uri) {
        Uri settingsUri = Uri.parse(settingsUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(settingsUri.getScheme())
                && host.equalsIgnoreCase(settingsHost);
    }

    public void showDndPermissionDialog() {
        showPermissionDialog(this, "Permission", "You will be redirected to Do-not-disturb " +
                "notification settings. Please allow VoiceApp to activate this option", "OK", "Cancel");
    }

    /**
     * Routes page navigation through handleUrlOverride and refreshes the page's state after every
     * load.
     */
    private class SettingsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Swaps the loading placeholder for the WebView on every finished page, including
            // reloads, then pushes all current state into the page.
            findViewById(R.id.settings_loading).setVisibility(View.GONE);
            findViewById(R.id.settings_webview).setVisibility(View.VISIBLE);
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            updateNotificationState();
            updateOverlayState();
            updateRingSettings();
            updateBatteryOptimizationState();
            updateRingtoneName();

        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Used by older WebView versions; the request-based overload below takes over from API
            // 24, and both share the same handling.
            return handleUrlOverride(view, url);
        }

        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrlOverride(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Toast.makeText(getApplicationContext(),
                    "Something Went Wrong!", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            Toast.makeText(getApplicationContext(),
                    "Something Went Wrong!", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    }
}
