package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The older screens' message inbox: opens the program, whose home holds the inbox, and closes. */
public class InboxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (home != null) startActivity(home);
        finish();
    }
}
