package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import common.SessionPrefs;

/**
 * The older screens' dialer: a number to call (extra "numbertocall") is stored as the client number
 * and placed on the older call screen, as the rating screen's Call again opens it; without one, the
 * program's dialer opens through its deep link. It then closes.
 */
public class DialerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = getIntent().getStringExtra("numbertocall");
        if (number != null && !number.isEmpty()) {
            SessionPrefs.setClientNumber(this, number);
            startActivity(new Intent(this, OnCallActivityNewPK.class).putExtra("isoutbound", "yes").putExtra("outboundtimezone", "")
                    .putExtra("is_recording_restricted", false).putExtra("teammate", ""));
            finish();
            return;
        }
        Uri uri = Uri.parse("voiceapp://app/call").buildUpon().appendQueryParameter("number", number == null ? "" : number).build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(getPackageName()));
        finish();
    }
}
