package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import common.SessionPrefs;

/**
 * The older screens' conversation: opens the program's one-to-one conversation through its deep
 * link with the number and name that the dashboard saved and the client id it hands on (extra
 * "CLIENTID"), and closes.
 */
public class ConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String clientId = getIntent().getStringExtra("CLIENTID");
        Uri uri = Uri.parse("voiceapp://app/conversation").buildUpon()
                .appendQueryParameter("client_number", SessionPrefs.getCurrentNumber(this))
                .appendQueryParameter("client_name", SessionPrefs.getContactName(this))
                .appendQueryParameter("contact_id", clientId == null ? "" : clientId)
                .build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(getPackageName()));
        finish();
    }
}
