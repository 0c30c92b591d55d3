/*
 * Forwards straight to LoginActivity and finishes itself, so the splash screen does not stay on
 * the back stack. Before that it hands the crash report id and hash to FirebaseCrashlytics and
 * colors the status bar blue.
 */
package com.obvezo.justcall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import common.SessionPrefs;

public class SplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getCrashReportId(this));
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLUE);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
