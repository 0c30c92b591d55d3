/*
 * Full-screen alert that lists queued callers, drawn by a local HTML page in a WebView and able to
 * show over the lock screen. Native code pushes data into the page by calling the page's
 * refreshQueueData function with the session hash. It does so once when the page finishes loading
 * and again whenever the queue-update broadcast arrives. The page calls back through the
 * queueScreen object to read call status, show toasts, or clear the stored count and close the
 * screen. Dismissing the alert means sending a dismiss action to IncomingCallNotificationService.
 * That happens once, either at launch on an unlocked device or on the first volume key press.
 */
package com.obvezo.justcall;

import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import common.SessionPrefs;

public class CallersInQueueActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * True until the alert has been dismissed once; after that, volume keys behave normally.
     */
    private boolean volumeKeyArmed = true;
    private TextView queueBadgeView;

    /**
     * Copied from AppConfig when the class loads, so all instances share these values.
     */
    static boolean javaScriptDisabled = AppConfig.javaScriptDisabled;
    static boolean javaScriptEnabled = AppConfig.javaScriptEnabled;
    static boolean geolocationEnabled = AppConfig.geolocationEnabled;
    static boolean supportZoom = AppConfig.supportZoom;
    static boolean saveFormData = AppConfig.saveFormData;
    static boolean extraSettingEnabled = AppConfig.extraSettingEnabled;
    static boolean additionalSettingEnabled = AppConfig.additionalSettingEnabled;
    static boolean optionalSettingEnabled = AppConfig.optionalSettingEnabled;
    private static String configValue = AppConfig.configValue;
    static boolean customSettingEnabled = AppConfig.customSettingEnabled;

    /**
     * Any broadcast that matches the filter below just re-runs refreshQueueView; the intent
     * contents are ignored.
     */
    private BroadcastReceiver queueUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CallersInQueueActivity.this.refreshQueueView();
        }
    };

    private void registerQueueReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_CALLERS_IN_QUEUE_BADGE");
        // The same queueUpdateReceiver instance is passed to q2.a_2 again in
        // unregisterQueueReceiver.
        q2.a_2.b(this).c(queueUpdateReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show over the lock screen, turn the screen on and keep it on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_callers_in_queue);

        registerQueueReceiver();

        queueBadgeView = findViewById(R.id.queue_badge_view);
        Intent intent = getIntent();
        // When launched with the dismiss action, the badge is shown. If the keyguard is not
        // locked, the dismiss request is sent right away, the volume key is disarmed and the badge
        // is hidden again. On a locked device the badge stays, and the first volume press does the
        // dismissal.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("ACTION_DISMISS_CALLERS_IN_QUEUE")) {
            queueBadgeView.setVisibility(View.VISIBLE);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardManager.isKeyguardLocked()) {
                Intent dismissIntent = new Intent(this, IncomingCallNotificationService.class);
                dismissIntent.setAction("ACTION_DISMISS_CALLERS_IN_QUEUE");
                startService(dismissIntent);
                volumeKeyArmed = false;
                queueBadgeView.setVisibility(View.GONE);
            }
        }

        webView = findViewById(R.id.queue_webview);
        WebSettings webSettings = webView.getSettings();

        // When javaScriptDisabled is set, the setting stays at the WebView default instead of
        // taking the javaScriptEnabled value.
        if (!javaScriptDisabled) {
            webSettings.setJavaScriptEnabled(javaScriptEnabled);
        }
        webSettings.setSaveFormData(saveFormData);
        webSettings.setSupportZoom(supportZoom);
        webSettings.setGeolocationEnabled(geolocationEnabled);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.st_bar));
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setVerticalScrollBarEnabled(false);
        webView.setLongClickable(true);

        // refreshQueueView runs only after the page finishes loading, because refreshQueueData is
        // defined by the page itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshQueueView();
            }
        });
        webView.loadUrl("file:///android_res/raw/callers_in_queue.html");

        // Exposed to the page's scripts under the name queueScreen.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public boolean getOnCallStatus() {
                return ApplicationController.isOnCall;
            }

            @JavascriptInterface
            public void toastMessage(final String message) {
                Toast.makeText(CallersInQueueActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @JavascriptInterface
            public void saveEmptyCallersInPrefs() {
                // JavascriptInterface methods run on a WebView background thread, so the prefs
                // write, the toast and finish are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SessionPrefs.setCallersInQueueCount(CallersInQueueActivity.this, 0);
                        Toast.makeText(CallersInQueueActivity.this, "No Callers in Queue.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        }, "queueScreen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterQueueReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first volume key press dismisses the queue alert
        if (volumeKeyArmed && (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)) {
            // Acts only on volume up or down while armed. The press is consumed and not passed on,
            // so it does not change the volume.
            Intent dismissIntent = new Intent(this, IncomingCallNotificationService.class);
            dismissIntent.setAction("ACTION_DISMISS_CALLERS_IN_QUEUE");
            startService(dismissIntent);
            queueBadgeView.setVisibility(View.GONE);
            volumeKeyArmed = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void unregisterQueueReceiver() {
        q2.a_2.b(this).e(queueUpdateReceiver);
    }

    public void refreshQueueView() {
        // The hash is inserted as a single-quoted JS string; for example, hash abc12 becomes
        // refreshQueueData('abc12');. The result callback is null, so any return value is dropped.
        webView.evaluateJavascript("refreshQueueData('" + SessionPrefs.getHash(CallersInQueueActivity.this) + "');", null);
    }
}
