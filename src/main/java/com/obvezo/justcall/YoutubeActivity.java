package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The older dashboard's help center: opens the program, whose settings hold the help, and closes. */
public class YoutubeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (home != null) startActivity(home);
        finish();
    }
}
