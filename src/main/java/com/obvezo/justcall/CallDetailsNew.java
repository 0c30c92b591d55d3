package com.obvezo.justcall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a call log that the call logs screen hands over: its call id, notes and transcription. */
public class CallDetailsNew extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_details_new);
        setTitle("Call details");
        ((TextView) findViewById(R.id.call_details_sid)).setText(getIntent().getStringExtra("callsid"));
        ((TextView) findViewById(R.id.call_details_notes)).setText(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.call_details_transcription)).setText(getIntent().getStringExtra("transcription"));
    }
}
