package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The older screens' dialer: hands the number to call (extra "numbertocall") to the program's
 * dialer through its deep link and closes.
 */
public class DialerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = getIntent().getStringExtra("numbertocall");
        Uri uri = Uri.parse("voiceapp://app/call").buildUpon().appendQueryParameter("number", number == null ? "" : number).build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(getPackageName()));
        finish();
    }
}
